/*
 * Clears the fragment navigator's state, passing null, when invoked.
 */
package app.editprofile

internal class ClearStateAction(private val fragment: EditProfileFragment) : () -> Unit {

    override fun invoke() {
        fragment.navigator.clearState(null)
    }
}
