package base

/**
 * A screen that may consume the back press: [handleBackPress] returns true when it did.
 */
interface BackPressHandler {

    fun onBackPressed(): Boolean

    fun handleBackPress(): Boolean = onBackPressed()
}
