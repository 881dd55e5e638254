/*
 * A view click callback that calls handler.c() only while handler.c is true.
 */
package app.epoxy.models

import android.view.View
import pe.a_2

class ClickListener(private val handler: a_2) : (View) -> Unit {

    override fun invoke(view: View) {
        if (handler.c) {
            handler.c()
        }
    }
}
