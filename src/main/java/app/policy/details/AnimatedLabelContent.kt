/*
 * Renders a rounded badge with an icon stacked above the given count text, both drawn in white on
 * a coloured background. The class holds the text and emits its UI through an invoke operator, so
 * callers call the instance itself to draw it.
 */
package app.policy.details

import com.belrelin.codigo.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.Dimens

class AnimatedLabelContent(private val count: String) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Column(
            modifier = Modifier
                .background(AppColors.Color21, RoundedCornerShape(8.dp))
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.rounded_bg),
                contentDescription = "",
                tint = Color.White,
            )

            // Separates the icon from the text by the theme's icon spacing.
            Spacer(modifier = Modifier.height(Dimens.iconSpacing))

            Text(
                text = count,
                style = MaterialTheme.typography.body1.copy(fontSize = 14.sp, textAlign = TextAlign.Center),
                color = Color.White,
            )
        }
    }
}
