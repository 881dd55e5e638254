/*
 * Renders an Epoxy date field whose label shows either an error message or a label with a
 * clickable tooltip link, and whose input opens a DatePickerDialog on tap. bind creates clickSpan
 * first, because the label built later in bind and the span's own click handler both read it. A
 * picked date flows through DatePickerListener, which formats it with hint and calls
 * onDateSelected, so that callback must be assigned before any date is picked.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.app.DatePickerDialog
import android.content.Context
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
import com.google.android.material.textfield.TextInputLayout
import com.skydoves.balloon.ArrowPositionRules
import extensions.resetInput
import app.util.date.DateFormats
import base.EpoxyBaseHolder
import java.util.Calendar

@EpoxyModelClass(layout = R.layout.date_holder)
abstract class DateFieldModel: TooltipFieldModel<DateFieldModel.Holder>() {
    /**
     * Text shown in the tooltip balloon; it is also passed to buildLabel along with label and
     * additionalFieldLabel.
     */
    @EpoxyAttribute open var tooltipFieldLabel: String = ""
    /**
     * Label text when fieldError is EMPTY; VALIDATION uses validationErrorMessage instead.
     */
    @EpoxyAttribute open var mandatoryErrorMessage: String = ""
    @EpoxyAttribute open var validationErrorMessage: String = ""
    @EpoxyAttribute open var additionalFieldLabel: String = ""
    @EpoxyAttribute open var label: String = ""
    @EpoxyAttribute open var spanEnabled: Boolean = false

    @EpoxyAttribute open var fieldError: FieldError? = null
    @EpoxyAttribute open var fieldValue: String? = null
    @EpoxyAttribute open var isLastItem: Boolean = false
    /**
     * Applied to the dialog's DatePicker, which reads it as epoch milliseconds; null skips that
     * bound.
     */
    @EpoxyAttribute open var minDate: Long? = null
    @EpoxyAttribute open var maxDate: Long? = null
    @EpoxyAttribute open var readOnly: Boolean? = null
    /**
     * DatePickerListener uses this as the DateTimeFormatter pattern for the picked date.
     */
    @EpoxyAttribute open var hint: String = DateFormats.pattern
    lateinit var onDateSelected: (String) -> Unit
    /**
     * Lets callers check onDateSelected before reading it, since reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    fun hasDateListener() = ::onDateSelected.isInitialized
    var datePicker: DatePickerDialog? = null
    lateinit var clickSpan: DateClickSpan

    open fun isSpanEnabled() = spanEnabled

    inner class DateClickSpan(
        private val holder: Holder
    ): ClickableSpan() {
        /**
         * Shows tooltipFieldLabel in a balloon anchored to the label; both callbacks rebuild the
         * label from the same inputs, passing true as the final flag in the first and false in the
         * second.
         */
        override fun onClick(widget: View) {
            showBalloon(
                holder.context,
                holder.tvLabel,
                tooltipFieldLabel,
                getEndFraction(holder.tvLabel),
                ArrowPositionRules.ALIGN_ANCHOR,
                null,
                {
                    holder.tvLabel.text = buildLabel(holder.context, label, isSpanEnabled(), tooltipFieldLabel, additionalFieldLabel, clickSpan, true)
                },
                {
                    holder.tvLabel.text = buildLabel(holder.context, label, isSpanEnabled(), tooltipFieldLabel, additionalFieldLabel, clickSpan, false)
                }
            )
        }

        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            // ClickableSpan underlines link text by default; clearing it keeps the link color but
            // drops the underline.
            textPaint.isUnderlineText = false
        }
    }

    class Holder : EpoxyBaseHolder() {
        val tilInput by bind<TextInputLayout>(R.id.til_input)
        val etInput by bind<TextInputEditText>(R.id.et_input)
        val tvLabel by bind<TextView>(R.id.tv_label)

        val context: Context
            get() = tvLabel.context
    }

    override fun bind(holder: Holder) {
        clickSpan = DateClickSpan(holder)

        holder.etInput.imeOptions = if (isLastItem) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
        holder.etInput.setOnClickListener {
            val calendar = Calendar.getInstance()
            val dialog = DatePickerDialog(
                holder.context,
                DatePickerListener(this),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            minDate?.let { dialog.datePicker.minDate = it }
            maxDate?.let { dialog.datePicker.maxDate = it }
            datePicker = dialog
            dialog.show()
        }
        // With a null fieldValue, setText shows empty text.
        holder.etInput.setText(fieldValue)

        // editing holds the readOnly value itself: null leaves the layout as it is, true disables
        // it with a transparent box and no end icon, and false enables it with the calendar icon
        // on the log_bg box.
        readOnly?.let { editing ->

            holder.tilInput.isEnabled = editing.not()

            if (editing)  {
                holder.tilInput.setBoxBackgroundColorResource(R.color.transparent)
                holder.tilInput.endIconDrawable = null
            } else {
                holder.tilInput.setBoxBackgroundColorResource(R.color.log_bg)
                holder.tilInput.endIconDrawable = ContextCompat.getDrawable(holder.context, R.drawable.ic_calendar)
            }
        }

        // Picks label color and text together: EMPTY and VALIDATION show their messages and
        // DUPLICATE a fixed one, all in the error color, while null falls to else and shows the
        // success color with the built label that carries the tooltip link.
        val errorInfo = when (fieldError) {
            FieldError.EMPTY -> ContextCompat.getColor(holder.tvLabel.context, R.color.error_text) to mandatoryErrorMessage
            FieldError.VALIDATION -> ContextCompat.getColor(holder.tvLabel.context, R.color.error_text) to validationErrorMessage
            FieldError.DUPLICATE -> ContextCompat.getColor(holder.tvLabel.context, R.color.error_text) to "Consultation date should be different date."
            else -> ContextCompat.getColor(holder.tvLabel.context, R.color.brand_success) to buildLabel(holder.context, label, isSpanEnabled(), tooltipFieldLabel, additionalFieldLabel, clickSpan, false)
        }

        // Without LinkMovementMethod, taps on the ClickableSpan in the label would not reach
        // onClick.
        holder.tvLabel.movementMethod = LinkMovementMethod.getInstance()
        holder.tvLabel.setTextColor(errorInfo.first)
        holder.tvLabel.text = errorInfo.second

    }

    override fun unbind(holder: Holder) {
        // Clearing the listener stops a recycled view from opening a picker bound to this model.
        holder.etInput.resetInput()
        holder.etInput.setOnClickListener(null)
    }
}
