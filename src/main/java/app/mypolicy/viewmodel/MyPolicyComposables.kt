/*
 * Holds one composable lambda in a singleton, so every read returns the same lambda, which shows
 * an always-visible AnimatedBanner with medium vertical padding.
 */
package app.mypolicy.viewmodel

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Spacing
import ui.components.AnimatedBanner

object MyPolicyComposables {

    val cachedContent = @Composable {
        AnimatedBanner(
            isVisible = true,
            modifier = Modifier.padding(vertical = Spacing.medium)
        )
    }
}
