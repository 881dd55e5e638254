package app.coverage

import android.view.View

/**
 * Calls the target's `c()` only while its `c` flag is set.
 */
class ConditionalClickListener(
    private val action: pe.a_2
) : (View) -> Unit {
    override fun invoke(view: View) {
        // When c is false the click is dropped and c() is not called.
        if (action.c) {
            action.c()
        }
    }
}
