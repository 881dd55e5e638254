/*
 * Click action that navigates the given fragment back, passing null.
 */
package cyber.success

internal class ClearErrorAction(
    private val fragment: CyberSuccessFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigator().navigateBack(null)
    }
}
