/*
 * Wraps the Singpass screen and its fragment-bound actions in AppTheme.
 */
package app.myinfo.singpass

import androidx.compose.runtime.Composable
import app.theme.AppTheme

@Composable
fun ThemeWrapperContent(fragment: MyInfoSingpassFragment) {
    AppTheme {
        ScaffoldWithActions(fragment)
    }
}
