/*
 * Supplies fixed row content, a tinted pencil icon beside a text label, for any caller that takes
 * RowScope content.
 */
package app.claim.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import app.R
import app.theme.AppColors

object ComposableHolder {
  /**
   * Typed as a RowScope extension so it can fill a Row slot; it nests its own full-width Row
   * inside that scope.
   */
  val composable: @Composable RowScope.() -> Unit = {
				Row(
					modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
					verticalAlignment = androidx.compose.ui.Alignment.CenterVertically

				) {

					Icon(
						painter = painterResource(id = R.drawable.ic_normal_pencil),
						contentDescription = "Edit",
						modifier = Modifier.size(24.dp),
						tint = AppColors.Color01
					)
					// Keeps 8 dp between the 24 dp icon and the label.
					Spacer(modifier = Modifier.width(8.dp))
					// The label uses the icon's Color01 and overrides the button style's size and
					// weight.
					Text(
						text = "Add consulatation",
						style = MaterialTheme.typography.button.copy(
							color = AppColors.Color01,
							fontSize = 16.sp,
							fontWeight = FontWeight.Medium
						)
					)
				}
		}
}
