/*
 * Renders an Epoxy time field built like the date field: a label showing an error message or a
 * tooltip-linked label, and an input that opens a 24-hour TimePickerDialog on tap. The chosen time
 * goes through TimePickerListener to onTimeSelected, which is lateinit and so must be assigned
 * before the first pick. Unlike the date field, it has no date bounds, no read-only state and no
 * DUPLICATE message.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.app.TimePickerDialog
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.obsatix.domain.models.claim.structure.FieldError
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.textfield.TextInputEditText
import com.skydoves.balloon.ArrowPositionRules
import extensions.resetInput
import base.EpoxyBaseHolder
import java.util.Calendar

@EpoxyModelClass(layout = R.layout.time_holder)
abstract class TimeFieldModel: TooltipFieldModel<TimeFieldModel.Holder>() {
    @EpoxyAttribute open var tooltipFieldLabel: String = ""
    @EpoxyAttribute open var mandatoryErrorMessage: String = ""
    @EpoxyAttribute open var validationErrorMessage: String = ""
    @EpoxyAttribute open var additionalFieldLabel: String = ""
    @EpoxyAttribute open var label: String = ""
    @EpoxyAttribute open var spanEnabled: Boolean = false

    @EpoxyAttribute open var fieldError: FieldError? = null
    @EpoxyAttribute open var fieldValue: String? = null
    @EpoxyAttribute open var isLastItem: Boolean = false
    lateinit var onTimeSelected: (String) -> Unit
    /**
     * Holds the last dialog opened; it is replaced on every tap.
     */
    var timePicker: TimePickerDialog? = null
    lateinit var clickSpan: TimeClickSpan

    open fun isSpanEnabled() = spanEnabled

    inner class TimeClickSpan(
        private val holder: Holder
    ): ClickableSpan() {
        /**
         * Uses the same balloon flow as the date span: the label is rebuilt with the final flag
         * true in the first callback and false in the second.
         */
        override fun onClick(widget: View) {
            showBalloon(
                holder.tvLabel.context,
                holder.tvLabel,
                tooltipFieldLabel,
                getEndFraction(holder.tvLabel),
                ArrowPositionRules.ALIGN_ANCHOR,
                null,
                {
                    holder.tvLabel.text = buildLabel(holder.tvLabel.context, label, isSpanEnabled(), tooltipFieldLabel, additionalFieldLabel, clickSpan, true)
                },
                {
                    holder.tvLabel.text = buildLabel(holder.tvLabel.context, label, isSpanEnabled(), tooltipFieldLabel, additionalFieldLabel, clickSpan, false)
                }
            )
        }

        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            // Keeps the link color that ClickableSpan applies but removes its default underline.
            textPaint.isUnderlineText = false
        }
    }

    class Holder : EpoxyBaseHolder() {
        val etInput by bind<TextInputEditText>(R.id.et_input)
        val tvLabel by bind<TextView>(R.id.tv_label)
    }

    override fun bind(holder: Holder) {
        // Must come before the buildLabel call below, which embeds this span.
        clickSpan = TimeClickSpan(holder)

        holder.etInput.imeOptions = if (isLastItem) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
        holder.etInput.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The final true selects 24-hour mode; the dialog starts at the current hour and
            // minute.
            val dialog = TimePickerDialog(
                holder.etInput.context,
                TimePickerListener(this),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
            )
            timePicker = dialog
            dialog.show()
        }
        // A stored '-' separator is shown as ':', e.g. '09-45' becomes '09:45'; a null value stays
        // null and shows empty text.
        holder.etInput.setText(fieldValue?.replace("-", ":"))


        // Only EMPTY and VALIDATION show error text; DUPLICATE, any other value and null show the
        // success color and the built label.
        val errorInfo = when (fieldError) {
            FieldError.EMPTY -> ContextCompat.getColor(holder.tvLabel.context, R.color.error_text) to mandatoryErrorMessage
            FieldError.VALIDATION -> ContextCompat.getColor(holder.tvLabel.context, R.color.error_text) to validationErrorMessage
            else -> ContextCompat.getColor(holder.tvLabel.context, R.color.brand_success) to buildLabel(holder.tvLabel.context, label, isSpanEnabled(), tooltipFieldLabel, additionalFieldLabel, clickSpan, false)
        }

        // Needed so that taps on the span inside the label reach onClick.
        holder.tvLabel.movementMethod = LinkMovementMethod.getInstance()
        holder.tvLabel.setTextColor(errorInfo.first)
        holder.tvLabel.text = errorInfo.second

    }

    override fun unbind(holder: Holder) {
        holder.etInput.resetInput()
        // Detaches the picker so that a recycled view will not open a dialog for this model.
        holder.etInput.setOnClickListener(null)
    }
}
