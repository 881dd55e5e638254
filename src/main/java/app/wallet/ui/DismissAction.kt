/*
 * Function object that sets the given Boolean state to false.
 */
package app.wallet.ui

import androidx.compose.runtime.MutableState

class DismissAction(private val flagState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = flagState::value.set(false)
}
