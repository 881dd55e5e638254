/*
 * Shows a policy-acceptance row: a checkbox mirroring the model's isChecked, and a declaration
 * text in which one phrase becomes a colored, tappable link. bind first silences the checkbox,
 * then sets its state, then attaches CheckChangeListener2 with id 0 so that user toggles reach
 * onCheckChanged. The text comes from SpanUtils.spanSubstrings, which is handed a TermsSpanAction.
 * That action marks a start–end range with a PolicyClickSpan, whose tap calls onClickPolicy, and
 * with a color span.
 */
package app.claim.form

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.ui.SpanUtils
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.belrelin.codigo.R
import androidx.core.content.ContextCompat
import base.EpoxyBaseHolder

@EpoxyModelClass
abstract class AcceptPolicyModel :
    EpoxyModelWithHolder<AcceptPolicyModel.AcceptPolicyHolder>() {

    @EpoxyAttribute
    lateinit var onClickPolicy: () -> Unit

    @EpoxyAttribute
    var isChecked = false

    @EpoxyAttribute
    lateinit var onCheckChanged: (Boolean) -> Unit

    override fun bind(holder: AcceptPolicyHolder) = with(holder) {
        // Removing the old listener first keeps the state assignment below from firing
        // onCheckChanged as if the user had toggled the box.
        cbCheck.setOnCheckedChangeListener(null)
        cbCheck.isChecked = isChecked
        cbCheck.setOnCheckedChangeListener(
            CheckChangeListener2(this@AcceptPolicyModel, 0)
        )

        tvAcceptPolicy.text = SpanUtils.spanSubstrings(
            holder.cbCheck.context.getString(R.string.accept_declaration),
            arrayOf("Northwind's Terms of Use"),
            TermsSpanAction(PolicyClickSpan(this@AcceptPolicyModel), holder),
        )
        // Without this movement method the TextView passes no taps to the ClickableSpan, so
        // onClickPolicy would never run.
        tvAcceptPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun unbind(holder: AcceptPolicyHolder) =
        holder.cbCheck.run {
            // Dropping the listener stops a recycled checkbox from reporting toggles to this
            // model.
            setOnCheckedChangeListener(null)
        }

    class PolicyClickSpan(private val model: AcceptPolicyModel) : ClickableSpan() {
        override fun onClick(widget: View) {
            model.onClickPolicy()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The parent call turns underlining on; this turns it off again and keeps the parent's
            // other paint changes.
            ds.isUnderlineText = false
        }
    }

    class TermsSpanAction(
        private val span: PolicyClickSpan,
        private val holder: AcceptPolicyHolder
    ) : (SpannableString, Int, Int) -> Unit {
        override fun invoke(
            text: SpannableString,
            start: Int,
            end: Int,
        ) {
            // Exclusive-exclusive flags keep the click span and the color span from growing over
            // text inserted at either edge of the range.
            text.setSpan(
                span,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            text.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(holder.cbCheck.context, R.color.primary_500)
                ),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    class AcceptPolicyHolder : EpoxyBaseHolder() {
        val cbCheck by bind<CheckBox>(R.id.cb_check)
        val tvAcceptPolicy by bind<TextView>(R.id.tv_accept_policy)
    }
}
