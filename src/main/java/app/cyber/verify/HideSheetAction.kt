/*
 * Closes the fragment's bottom sheet, calling hideKeyboard on the fragment first.
 */
package app.cyber.verify

import util.hideKeyboard

internal class HideSheetAction(
    private val fragment: CyberVerifyFragment,
) : () -> Unit {

    override fun invoke() {
        hideKeyboard(fragment)
        fragment.viewModel.showBottomSheet(false, null)
    }
}
