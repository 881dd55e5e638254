package app.util

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import app.ui.InputLabelState
import com.google.android.material.textfield.TextInputLayout
import java.util.WeakHashMap

private val labelNormalColors = WeakHashMap<TextView, ColorStateList>()

/**
 * Binding adapter: marks [view] (a TextInputLayout) as in error while [state] is an error.
 */
fun error(view: View, state: InputLabelState?) {
	if (view is TextInputLayout) {
		view.isErrorEnabled = state?.isError == true
		// An empty error keeps the red outline without a second message under the field.
		view.error = if (state?.isError == true) " " else null
	}
}

/**
 * Binding adapter: shows the text of [state] in [view], in the error colour while it is an error;
 * the view is hidden while there is no text.
 */
fun labelText(view: View, state: InputLabelState?) {
	if (view !is TextView) return
	val text = state?.labelText
	view.text = text
	view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
	if (state?.isError == true) {
		labelNormalColors.getOrPut(view) { view.textColors }
		view.setTextColor(0xFFB30909.toInt())
	} else {
		labelNormalColors.remove(view)?.let { view.setTextColor(it) }
	}
}
