/*
 * Keeps the back key from reaching the input method. On release it hides the soft keyboard and
 * runs an optional callback that the owner sets with `setOnBackPressed`.
 */
package com.belrelin.codigo.component.swipetoshow

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

// EditText that hides the soft keyboard and reports back presses
class BackPressAwareEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    /**
     * Stays null until `setOnBackPressed` is called. The keyboard is still hidden without it.
     */
    private var onBackPressed: (() -> Unit)? = null

    fun setOnBackPressed(onBackPressed: () -> Unit) {
        this.onBackPressed = onBackPressed
    }

    override fun onKeyPreIme(keyCode: Int, event: android.view.KeyEvent?): Boolean {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            val inputMethodManager = context.getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // Both `DOWN` and `UP` are consumed, but work happens only on `UP`, so one press hides
            // the keyboard and calls back once.
            if (event?.action == android.view.KeyEvent.ACTION_UP) {
                // Hide soft keyboard popup
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)

                onBackPressed?.invoke()
            }
            // Returning `true` stops back from reaching the IME or the activity. Other keys return
            // `false` and pass through.
            return true
        }
        return false
    }

}
