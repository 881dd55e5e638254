/*
 * Composable entry point that draws the policy screen content inside the app theme wrapper.
 */
package app.mypolicy.viewmodel

import androidx.compose.runtime.Composable
import app.theme.AppTheme

class PolicyScreenHost(private val fragment: MyPolicyFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppTheme.ThemeWrapper {
            PolicyScreenContent(fragment)()
        }
    }
}
