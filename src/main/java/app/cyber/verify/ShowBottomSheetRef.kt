/*
 * Shows or hides the bottom sheet from a Boolean, always passing no sheet type.
 */
package app.cyber.verify

internal class ShowBottomSheetRef(
    private val receiver: CyberVerifyViewModel,
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) = receiver.showBottomSheet(show, null)
}
