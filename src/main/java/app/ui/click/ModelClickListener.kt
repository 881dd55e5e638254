package app.ui.click

import android.view.View
import app.claim.form.OptionModel

/**
 * A tap on an epoxy model's row; [kind] names the model: 3 is a claim form option, whose
 * clickListener gets the tap.
 */
class ModelClickListener(private val model: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            3 -> (model as OptionModel).clickListener?.invoke()
        }
    }
}
