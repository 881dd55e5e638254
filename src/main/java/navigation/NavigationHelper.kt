package navigation

import androidx.fragment.app.Fragment

/**
 * Opens a screen on a [Navigator] from code that holds the navigator but is not a screen.
 */
object NavigationHelper {

    @JvmStatic
    fun navigate(navigator: Navigator, clazz: Class<out Fragment>) = navigator.navigate(clazz)
}
