/*
 * Holds two composables that take no parameters: a top bar that is only an 8 dp spacer, and a
 * preview that renders TabsScreen with a default AllPoliciesState.
 */
package mypolicy.all

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ScreenComposables {
    val topBarContent: @Composable () -> Unit =
        @Composable {
            Spacer(
                modifier =
                    Modifier
                        .height(8.dp),
            )
        }

    val errorPreviewContent: @Composable () -> Unit =
        @Composable {
            TabsScreen(AllPoliciesState())
        }
}
