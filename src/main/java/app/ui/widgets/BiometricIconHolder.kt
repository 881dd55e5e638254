/*
 * Exposes three composable lambdas, each rendering one icon object, so icon slots can be passed
 * around as values.
 */
package app.ui.widgets

import androidx.compose.runtime.Composable

object BiometricIconHolder {

    val iconComposable: @Composable () -> Unit = { PlaceholderIconComposable() }

    val biometricComposable: @Composable () -> Unit = { BiometricIconComposable() }

    val secondIconComposable: @Composable () -> Unit = { IconSlotComposable() }

}
