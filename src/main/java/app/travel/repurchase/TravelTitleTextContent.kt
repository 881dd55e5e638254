/*
 * Renders a title as HTML text inside a padded column. When the text is empty, nothing is drawn
 * inside the column.
 */
package app.travel.repurchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.widgets.HtmlText
import app.theme.AppTypography

@Composable
fun TravelTitleTextContent(text: String, i: Int) {
    val formattedText = text
    // The padding applies even when the text is empty, so an empty title still takes 16dp at the
    // top and 2dp at the bottom.
    Column(
        modifier =
            Modifier
                .padding(start = 16.dp, end = 16.dp)
                .padding(top = 16.dp, bottom = 2.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        if (formattedText.isNotEmpty()) {
            // The style starts from the theme's h3 and overrides its color, its 14sp size, its
            // weight from AppTypography and its start alignment. Only h3 attributes not set here,
            // such as the font family, carry through.
            HtmlText(
                modifier = Modifier.fillMaxWidth(),
                html = formattedText,
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 14.sp,
                    fontWeight = AppTypography.normalWeight,
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}
