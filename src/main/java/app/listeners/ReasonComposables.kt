/*
 * Holds shared composables for the policy-cancellation reason dialog. The title lambda is passed
 * by showReasonDialog to the dialog host. The private preview lambda renders that dialog with four
 * sample reasons, one of them preselected, and no-op callbacks.
 */
package app.listeners

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class ReasonComposables {
  companion object {

    val instance = ReasonComposables()

    /**
     * Applies the modifier given by the dialog host to the title text, so the host controls its
     * placement.
     */
    val policyTitleComposable: @Composable (Modifier) -> Unit = {
      Text(
          text = "Reason for policy cancellation",
          modifier = it,
          style = MaterialTheme.typography.body1.copy(
              color = MaterialTheme.colors.onSurface,
              fontSize = 18.sp,
              fontWeight = FontWeight.Medium
          )
      )
    }

    /**
     * selectedReason matches the last entry, so only the "High Premium" row is drawn in the
     * selected style.
     */
    private val reasonListPreview: @Composable () -> Unit = {
      showReasonDialog(
          list = listOf(
              "Purchased new policy from Examplecorp",
              "Looking for Fixed Premium Plan",
              "Budget constraint",
              "High Premium"
          ),
          selectedReason = "High Premium",
          onClickReason = {},
          onClickDismissed = {}
      )
    }
  }

}
