/*
 * Epoxy model for one labelled text input in a claim form. bind copies the model's attributes onto
 * the holder's views in a set order: hint and label visibility, counter, enabled state, text,
 * keyboard type and action, label colour and text (chosen from fieldError), text watcher, then
 * input filters. A TooltipSpan created on each bind makes part of the label tappable; tapping it
 * opens a balloon through showBalloon, and the label is rebuilt with its open flag set while the
 * balloon shows and cleared on dismiss. toAndroidInputType maps FieldInputType to Android
 * InputType flags. bind requires textWatcher to be set before it runs.
 */
package app.claim.form

import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.R
import app.ui.DecimalInputFilter
import app.ui.EpoxyBaseHolder
import extensions.resetInput
import extensions.setTextSafely
import extensions.textWatchers
import app.ui.view.gone
import co.obsatix.domain.models.claim.structure.FieldError
import co.obsatix.domain.models.claim.structure.FieldInputType
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.microsoft.clarity.Clarity
import com.skydoves.balloon.ArrowPositionRules

@EpoxyModelClass
abstract class BaseInputFieldModel : TooltipFieldModel<BaseInputFieldModel.InputFieldHolder>() {

    @EpoxyAttribute
    var inputType = FieldInputType.TEXT

    @EpoxyAttribute
    var additionalFieldLabel = ""

    @EpoxyAttribute
    var tooltipFieldLabel = ""

    @EpoxyAttribute
    var mandatoryErrorMessage = ""

    @EpoxyAttribute
    var validationErrorMessage = ""

    @EpoxyAttribute
    @JvmField
    var isMandatory = false

    @EpoxyAttribute
    var shouldEnableCounter = false

    @EpoxyAttribute
    @JvmField
    var isEnabled = true

    @EpoxyAttribute
    var label: String = ""

    @EpoxyAttribute
    var fieldError: FieldError? = null

    @EpoxyAttribute
    var fieldValue: String? = null

    /**
     * Assigned at the start of each bind, so it must not be read before the first bind.
     * TooltipSpan reads it back through the model when it rebuilds the label.
     */
    lateinit var clickSpan: TooltipSpan

    @EpoxyAttribute
    var lastItem = false

    @EpoxyAttribute
    @JvmField
    var isHidden = false

    @EpoxyAttribute
    var hint: String = ""

    /**
     * When null, no counter is shown and no LengthFilter is added. The same value is also put into
     * the LENGTHEXCEED message.
     */
    @EpoxyAttribute
    var length: Int? = null

    /**
     * Excluded from the diff hash. bind throws if it is still null.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var textWatcher: TextWatcher? = null

    /**
     * bind calls these open getters instead of the fields, so a subclass can override them.
     */
    open fun isMandatory() = isMandatory

    open fun isHidden() = isHidden

    open fun isEnabled() = isEnabled

    override fun bind(holder: InputFieldHolder) {
        Clarity.maskView(holder.etInput)
        // The hint is shown only for hidden fields. Visible fields get an empty hint.
        holder.etInput.hint = if (isHidden()) hint else ""
        // This line sets the label group visible again on every bind, so a recycled view does not
        // stay hidden. The blank-text check further down may still hide it.
        holder.vgLabel.visibility = if (isHidden() && label.isBlank()) View.GONE else View.VISIBLE
        // Created on each bind for the current holder; the tooltip callbacks read it back as
        // model.clickSpan.
        clickSpan = TooltipSpan(this, holder)
        // With length 12, input stops at 12 characters (the length filter is added after the input
        // type's filters, at the end of bind), and the counter shows "n/12" only when
        // shouldEnableCounter is set. With null length, the counter is switched off.
        length?.let {
            with(holder) {
                if (shouldEnableCounter) {
                    tilInput.isCounterEnabled = true
                    tilInput.counterMaxLength = it
                }
            }
        } ?: let {
            holder.tilInput.isCounterEnabled = false
        }
        holder.etInput.isEnabled = isEnabled()
        holder.etInput.resetInput()
        holder.etInput.setTextSafely(fieldValue)
        // inputType is compared first, so it is only reassigned when the mapped type differs from
        // the view's current value.
        if (holder.etInput.inputType != toAndroidInputType(inputType)) {
            holder.etInput.inputType = toAndroidInputType(inputType)
        }
        // The last field gets a Done key. Every other field gets Next.
        holder.etInput.imeOptions = if (lastItem) IME_ACTION_DONE else IME_ACTION_NEXT
        // Each error value gives red text with its message. For example, EMPTY shows
        // mandatoryErrorMessage, and LENGTHEXCEED with length 12 reads "...up to 12 characters or
        // digits.". A null or other fieldError falls to the else branch: black text with the built
        // label, the tooltip span, and the closed flag.
        val (color, labelText) = when (fieldError) {
            FieldError.EMPTY -> ContextCompat.getColor(holder.tvLabel.context, R.color.red400) to SpannableString(mandatoryErrorMessage)
            FieldError.VALIDATION -> ContextCompat.getColor(holder.tvLabel.context, R.color.red400) to SpannableString(validationErrorMessage)
            FieldError.LENGTHEXCEED -> ContextCompat.getColor(holder.tvLabel.context, R.color.red400) to SpannableString("This field only allow up to $length characters or digits.")
            FieldError.DUPLICATE -> ContextCompat.getColor(holder.tvLabel.context, R.color.red400) to SpannableString("Please use different NRIC/FIN/birth certificate number")
            else -> ContextCompat.getColor(holder.tvLabel.context, R.color.black100) to buildLabel(
                holder.tvLabel.context,
                label,
                isMandatory(),
                tooltipFieldLabel,
                additionalFieldLabel,
                clickSpan,
                false
            )
        }
        // A LinkMovementMethod is needed for the ClickableSpan in the label to receive taps.
        holder.tvLabel.movementMethod = LinkMovementMethod.getInstance()
        holder.tvLabel.setTextColor(color)
        holder.tvLabel.text = labelText
        // A blank result hides the whole label group, overriding the VISIBLE set at the start of
        // bind.
        if (labelText.isBlank()) {
            holder.vgLabel.gone()
        }
        // A null watcher is treated as a precondition failure, not skipped.
        val watcher = textWatcher
            ?: throw UninitializedPropertyAccessException("lateinit property textWatcher has not been initialized")
        // The watcher is added only after setTextSafely has written fieldValue, so writing the
        // value here does not reach this bind's watcher.
        holder.etInput.addTextChangedListener(watcher)
        // The watcher is also recorded in the view's textWatchers list, alongside the view's own
        // listener list.
        holder.etInput.textWatchers.add(watcher)
        // Filters are replaced as a whole, so filters from a previous bind of this view do not
        // carry over. CURRENCY gets a DecimalInputFilter, NRIC forces upper case, and every other
        // type starts with no filters.
        when (inputType) {
            FieldInputType.CURRENCY -> holder.etInput.filters =
                arrayOf(DecimalInputFilter(10, 2))
            FieldInputType.NRIC -> holder.etInput.filters =
                arrayOf(InputFilter.AllCaps())
            else -> holder.etInput.filters = arrayOf()
        }
        // The spread keeps the type filter. For example, CURRENCY with length 8 ends with the
        // DecimalInputFilter followed by LengthFilter(8).
        length?.let { holder.etInput.filters = arrayOf<InputFilter>(*holder.etInput.filters, InputFilter.LengthFilter(it)) }
    }

    /**
     * Resets the same view that bind filled, before the holder is reused.
     */
    override fun unbind(holder: InputFieldHolder) {
        holder.etInput.resetInput()
    }

    class InputFieldHolder : EpoxyBaseHolder() {
        val tilInput by bind<TextInputLayout>(R.id.tilInputBinding)
        val etInput by bind<TextInputEditText>(R.id.etInputBinding)
        val tvLabel by bind<TextView>(R.id.tvLabelBinding)
        val vgLabel by bind<ViewGroup>(R.id.vgLabelBinding)
    }

    /**
     * Holds the model and holder from the bind that created it, so a tap uses that bind's view and
     * label data.
     */
    class TooltipSpan(private val model: BaseInputFieldModel, private val holder: InputFieldHolder) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            with(model) {
                // The balloon's arrow is anchored to the label at getEndFraction. The label is
                // rebuilt with true when the layout callback runs and with false when the balloon
                // is dismissed, so the label shows whether the tooltip is open.
                showBalloon(
                    context = holder.tvLabel.context,
                    anchorView = holder.tvLabel,
                    text = model.tooltipFieldLabel,
                    arrowPosition = getEndFraction(holder.tvLabel),
                    arrowConstraints = ArrowPositionRules.ALIGN_ANCHOR,
                    balloonLayout = {
                        holder.tvLabel.text = buildLabel(
                            holder.tvLabel.context,
                            model.label,
                            model.isMandatory(),
                            model.tooltipFieldLabel,
                            model.additionalFieldLabel,
                            model.clickSpan,
                            true
                        )
                    },
                    balloonDismissAction = {
                        holder.tvLabel.text = buildLabel(
                            holder.tvLabel.context,
                            model.label,
                            model.isMandatory(),
                            model.tooltipFieldLabel,
                            model.additionalFieldLabel,
                            model.clickSpan,
                            false
                        )
                    }
                )
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Removes the default link underline from the tooltip span.
            ds.isUnderlineText = false
        }
    }

    companion object {
        /**
         * NUMBER and MOBILE_NO map to the same plain number class. CURRENCY adds the decimal flag,
         * and NRIC requests all-caps characters from the keyboard.
         */
        fun toAndroidInputType(fieldInputType: FieldInputType) = when (fieldInputType) {
            FieldInputType.TEXT -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            FieldInputType.NRIC -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            FieldInputType.NUMBER -> InputType.TYPE_CLASS_NUMBER
            FieldInputType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            FieldInputType.MOBILE_NO -> InputType.TYPE_CLASS_NUMBER
            FieldInputType.CURRENCY -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }
}
