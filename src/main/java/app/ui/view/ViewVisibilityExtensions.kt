package app.ui.view

import android.view.View

/** Makes the view visible. */
fun View.show() {
	visibility = View.VISIBLE
}

/** Removes the view from the layout (gone). */
fun View.hide() {
	visibility = View.GONE
}

/** Removes the view from the layout. */
fun View.gone() = hide()

/** Makes the view visible. */
fun View.visible() = show()
