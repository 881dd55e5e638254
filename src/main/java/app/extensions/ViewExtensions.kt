package app.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Makes the view visible. */
fun View.show() {
	visibility = View.VISIBLE
}

/** Removes the view from the layout (gone). */
fun View.hide() {
	visibility = View.GONE
}

/** Makes the view visible. */
fun View.visible() = show()

/** Hides the soft keyboard from the window of this activity. */
fun Activity.closeKeyboard() {
	val view = currentFocus ?: window.decorView
	(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

/** Hides the soft keyboard from the window of this fragment's activity. */
fun Fragment.closeKeyboard() {
	activity?.closeKeyboard()
}
