/*
 * Calls the screen's PolicyContent with the stored view model and the given Composer. It first
 * sets the lowest bit of the saved flags, so 6 becomes 7 before updateChangedFlags.
 */
package app.mypolicy.viewmodel

import androidx.compose.runtime.Composer
import app.ui.foundation.updateChangedFlags

internal class PolicyScreenContent2(
    private val screen: MyPolicyFragment,
    private val navArgs: MyPolicyViewModel,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        screen.PolicyContent(navArgs, p1, updateChangedFlags(changedFlags or 1))
    }
}
