/*
 * Wraps the guide content for a fragment in the app theme.
 */
package app.guide

import androidx.compose.runtime.Composable
import app.theme.AppTheme

@Composable
fun GuideScreen(
    fragment: GuideFragment
) {
    AppTheme(
        content = { GuideContent(fragment) }
    )
}
