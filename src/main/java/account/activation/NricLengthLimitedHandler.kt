/*
 * Forwards NRIC edits only up to nine characters; longer input is silently dropped.
 */
package account.activation

internal class NricLengthLimitedHandler(
    private val onValueChange: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(nric: String) {
        if (nric.length <= 9) {
            onValueChange(nric)
        }
    }
}
