/*
 * Callable object that navigates back through the given fragment's navigator.
 */
package app.myinfo.singpass

class NavigateUpAction(private val fragment: MyInfoSingpassFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigator.navigateBack(null)
    }
}
