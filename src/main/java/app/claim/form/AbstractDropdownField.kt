/*
 * Renders a form dropdown: bind fills one reusable ArrayAdapter from options, shows selectedOption
 * without filtering, opens the list on any tap and passes the picked option to onOptionSelected.
 * The label above the field depends on fieldError: either an error message in the Error color, or
 * a label built by buildLabel in black with a tooltip link. Each bind makes a new LinkSpan tied to
 * that holder, which rebuilds the label in link-red while the tooltip balloon is open. options
 * must be set before the first bind, and unbind clears only the two listeners that bind sets.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.content.ContextCompat
import base.EpoxyBaseHolder
import co.obsatix.domain.models.claim.structure.FieldError
import com.skydoves.balloon.ArrowPositionRules

abstract class AbstractDropdownField : TooltipFieldModel<AbstractDropdownField.DropdownHolder>() {

    @JvmField
    protected var mandatory = false

    @JvmField
    protected var label: String = ""

    @JvmField
    protected var selectedOption: String? = null

    @JvmField
    protected var mandatoryErrorMessage: String = ""

    @JvmField
    protected var validationErrorMessage: String = ""

    @JvmField
    protected var tooltipFieldLabel: String = ""

    @JvmField
    protected var additionalFieldLabel: String = ""

    /**
     * Read without a check by bind and by the item listener, so binding before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var options: List<String>

    var onOptionSelected: ((String) -> Unit)? = null

    /**
     * EMPTY and VALIDATION replace the label with the matching error message; null or any other
     * value keeps the normal label.
     */
    protected var fieldError: FieldError? = null

    /**
     * Applied only when non-null, so a null hint leaves the view's current hint in place.
     */
    protected var hint: String? = null

    private lateinit var clickSpan: LinkSpan

    /**
     * Created on the first bind and kept for later binds, which only replace its contents.
     */
    var optionAdapter: ArrayAdapter<String>? = null

    protected open fun isMandatory(): Boolean = mandatory

    // Value of [options], or null while it is not set yet
    protected val optionsOrNull: List<String>?
        get() = if (::options.isInitialized) options else null

    final override fun bind(holder: DropdownHolder) {
        // The span keeps the holder of the current bind, so each bind replaces it.
        clickSpan = LinkSpan(holder)
        optionAdapter?.apply {
            clear()
            addAll(options)
        } ?: run {
            // This runs on the first bind only. The adapter gets its own copy of the options; it
            // is attached to the bound holder's field below, on every bind.
            optionAdapter = ArrayAdapter(
                holder.context,
                R.layout.listitem_dropdown, options.toMutableList()
            )
        }
        holder.etOption.setAdapter(optionAdapter)
        // Resets the listener such that it will not be invoked when updating data
        holder.etOption.onItemClickListener = null
        hint?.let { holder.etOption.hint = it }
        // Passing false stops AutoCompleteTextView from filtering the list by this text, so all
        // options stay available; a null selection empties the field.
        holder.etOption.setText(selectedOption, false)
        holder.etOption.setOnClickListener {
            holder.etOption.showDropDown()
        }

        // The position indexes options directly, which lines up because the adapter was just
        // filled from the same list in the same order.
        holder.etOption.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            onOptionSelected?.invoke(options[position])
        }

        // Example: fieldError VALIDATION with validationErrorMessage "Invalid" shows just
        // "Invalid" in the Error color, with no tooltip link.
        val (labelColor: Int, labelText: CharSequence) = when (fieldError) {
            FieldError.EMPTY -> Pair(
                ContextCompat.getColor(
                    holder.tvLabel.context,
                    R.color.Error
                ), mandatoryErrorMessage
            )

            FieldError.VALIDATION -> Pair(
                ContextCompat.getColor(
                    holder.tvLabel.context,
                    R.color.Error
                ), validationErrorMessage
            )

            else -> Pair(
                ContextCompat.getColor(
                    holder.tvLabel.context,
                    R.color.Black
                ),
                buildLabel(
                    context = holder.context,
                    label = label,
                    isMandatory = isMandatory(),
                    tooltipFieldLabel = tooltipFieldLabel,
                    additionalFieldLabel = additionalFieldLabel,
                    tooltipActionSpan = clickSpan,
                    linkRed = false,
                )
            )
        }
        holder.tvLabel.apply {
            // Without LinkMovementMethod, taps would not reach the ClickableSpan inside the built
            // label.
            movementMethod = LinkMovementMethod.getInstance()
            setTextColor(labelColor)
            text = labelText
        }
    }

    /**
     * The adapter and text stay on the view until the next bind sets them again.
     */
    override fun unbind(holder: DropdownHolder) {
        holder.etOption.onItemClickListener = null
        holder.etOption.setOnClickListener(null)
    }

    /**
     * Clicking the tooltip link shows the tooltip. The label is rebuilt with linkRed set
     * to true while the tooltip is visible and back to false once it hides.
     */
    private inner class LinkSpan(private val holder: DropdownHolder) : ClickableSpan() {

        /**
         * Both lambdas rebuild the whole label and pass clickSpan again, so the link stays
         * clickable in both colors.
         */
        override fun onClick(widget: View) {
            showBalloon(
                context = holder.context,
                anchorView = holder.tvLabel,
                text = tooltipFieldLabel,
                arrowPosition = getEndFraction(holder.tvLabel),
                arrowConstraints = ArrowPositionRules.ALIGN_ANCHOR,
                balloonLayout = {
                    holder.tvLabel.text = buildLabel(
                        context = holder.context,
                        label = label,
                        isMandatory = isMandatory(),
                        tooltipFieldLabel = tooltipFieldLabel,
                        additionalFieldLabel = additionalFieldLabel,
                        tooltipActionSpan = clickSpan,
                        linkRed = true
                    )
                },
                balloonDismissAction = {
                    holder.tvLabel.text = buildLabel(
                        context = holder.context,
                        label = label,
                        isMandatory = isMandatory(),
                        tooltipFieldLabel = tooltipFieldLabel,
                        additionalFieldLabel = additionalFieldLabel,
                        tooltipActionSpan = clickSpan,
                        linkRed = false,
                    )
                }
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the link color set by the superclass but drops its underline.
            ds.isUnderlineText = false
        }
    }

    class DropdownHolder : EpoxyBaseHolder() {

        val context: Context
            get() = tvLabel.context

        val etOption: AutoCompleteTextView by bind(R.id.etOption)

        val tvLabel: TextView by bind(R.id.tvLabel)
    }
}
