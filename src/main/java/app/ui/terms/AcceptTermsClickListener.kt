package app.ui.terms

import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity

/** Accepting the terms closes the terms screen and returns to the flow that opened it. */
class AcceptTermsClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        var context = v.context
        while (context !is ComponentActivity && context is ContextWrapper) context = context.baseContext
        (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
}
