/*
 * Binds a text-input form field to its views: hint, label row visibility, length limit, IME
 * action, restored text and the text watcher. It then chooses the label's colour and text from
 * fieldError. The label can contain a LinkSpan whose click opens a balloon and redraws the label
 * through buildLabel with the link red or plain. textWatcher must be assigned before bind, since
 * it is lateinit. unbind resets the input.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.text.InputFilter
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.obsatix.domain.models.claim.structure.FieldError
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.skydoves.balloon.ArrowPositionRules
import extensions.resetInput
import extensions.setTextSafely
import extensions.textWatchers
import base.EpoxyBaseHolder

/**
 * bind is final, so subclasses only supply property values and the shared bind fills the views
 * from them.
 */
abstract class FormFieldText : TooltipFieldModel<FormFieldText.Holder>() {

    var labelText: String = ""
    var hintText: String = ""
    var text: String? = null
    var prefixText: String = ""
    var linkText: String = ""
    var emptyErrorText: String = ""
    var validationErrorText: String = ""
    open var labelVisible: Boolean = false
    open var linkEnabled: Boolean = false
    /**
     * Feeds both the counter and an InputFilter.LengthFilter. Left at 0, the filter admits no
     * characters.
     */
    var maxLength: Int = 0
    var imeDone: Boolean = false
    var fieldError: FieldError? = null
    /**
     * Reassigned on every bind, so it always refers to the holder of the latest bind.
     */
    lateinit var clickSpan: LinkSpan
    lateinit var textWatcher: TextWatcher

    final override fun bind(holder: FormFieldText.Holder): Unit {

        // The hint appears only when labels are visible.
        holder.etInput.hint = if (labelVisible) hintText else ""

        // The label row is hidden only when labels are shown but the label text is blank.
        holder.vgLabel.visibility =
            if (labelVisible && labelText.isBlank()) View.GONE else View.VISIBLE

        // The span keeps the holder of the current bind, so each bind replaces it.
        clickSpan = LinkSpan(holder)

        holder.tilInput.counterMaxLength = maxLength
        holder.etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        holder.etInput.imeOptions =
            if (imeDone) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
        // The input is reset and its text restored before the watcher is added, so this bind's own
        // text restore happens before textWatcher is attached.
        holder.etInput.resetInput()
        holder.etInput.setTextSafely(text)
        holder.etInput.apply {
            addTextChangedListener(textWatcher)
            textWatchers.add(textWatcher)
        }

        // Both error states replace the label with the error text in design_error colour. Only the
        // non-error label is built with the link span, in direct_tertiary colour.
        val stateStyles: Pair<Int, CharSequence> = when (fieldError) {
            FieldError.EMPTY -> {
                Pair(
                    ContextCompat.getColor(holder.tvLabel.context, R.color.design_error),
                    emptyErrorText
                )
            }
            FieldError.VALIDATION -> {
                Pair(
                    ContextCompat.getColor(holder.tvLabel.context, R.color.design_error),
                    validationErrorText
                )
            }
            else -> {
                Pair(
                    ContextCompat.getColor(holder.tvLabel.context, R.color.direct_tertiary),
                    buildLabel(
                        holder.tvLabel.context,
                        labelText,
                        linkEnabled,
                        prefixText,
                        linkText,
                        clickSpan,
                        linkRed = false
                    )
                )
            }
        }

        holder.tvLabel.apply {
            // Without LinkMovementMethod, the ClickableSpan in the label would not receive clicks.
            movementMethod = LinkMovementMethod.getInstance()
            setTextColor(stateStyles.first)
            text = stateStyles.second
        }
    }

    override fun unbind(holder: FormFieldText.Holder) {
        // Mirrors the reset done at the start of bind.
        holder.etInput.resetInput()
    }

    class Holder : EpoxyBaseHolder() {
        val tilInput by bind<TextInputLayout>(R.id.tilInput)
        val etInput by bind<TextInputEditText>(R.id.etInput)
        val tvLabel by bind<TextView>(R.id.tvLabel)
        val vgLabel by bind<ViewGroup>(R.id.vgLabel)
    }

    /**
     * Inner, so at click time it reads the model's current prefixText, labelText and link
     * settings.
     */
    inner class LinkSpan(private val holder: FormFieldText.Holder) : ClickableSpan() {
        override fun onClick(widget: View) {
            val context = holder.tvLabel.context
            val view = holder.tvLabel
            // The balloon shows prefixText, with the arrow placed using getEndFraction of the
            // label. The first lambda rebuilds the label with linkRed true and the second with
            // linkRed false; showBalloon decides when each one runs.
            showBalloon(
                context,
                view,
                prefixText,
                getEndFraction(view),
                ArrowPositionRules.ALIGN_ANCHOR,
                null,
                {
                    holder.tvLabel.text =
                        buildLabel(
                            context,
                            labelText,
                            linkEnabled,
                            prefixText,
                            linkText,
                            clickSpan,
                            linkRed = true
                        )
                },
                {
                    holder.tvLabel.text =
                        buildLabel(
                            context,
                            labelText,
                            linkEnabled,
                            prefixText,
                            linkText,
                            clickSpan,
                            linkRed = false
                        )
                }
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the default span styling from super but drops the underline.
            ds.isUnderlineText = false
        }
    }
}
