/*
 * Renders a yes/no radio question under a label that shows either an error message or a built
 * label with a tappable tooltip link. bind chooses the label's text and color from fieldError,
 * restores the radio selection with the change listener detached, and then reattaches it.
 * TooltipClickSpan opens a balloon through showBalloon and rebuilds the label while the balloon is
 * open and again on dismiss. unbind detaches the radio listener so a recycled holder stops
 * reporting to this model.
 */
package app.claim.form

import base.EpoxyBaseHolder
import com.belrelin.codigo.R
import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.obsatix.domain.models.claim.structure.FieldError
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.skydoves.balloon.ArrowPositionRules

@EpoxyModelClass
abstract class BooleanFieldModel : TooltipFieldModel<BooleanFieldModel.BooleanFieldHolder>() {
    @EpoxyAttribute
    var label: String = ""

    /**
     * Open so a subclass can override the property; its value is passed to buildLabel and compared
     * in equality.
     */
    @EpoxyAttribute
    open var isMandatory = false

    @EpoxyAttribute
    var fieldError: FieldError? = null

    @EpoxyAttribute
    var mandatoryErrorMessage: String = ""

    @EpoxyAttribute
    var tooltipFieldLabel: String = ""

    @EpoxyAttribute
    var additionalFieldLabel: String = ""

    @EpoxyAttribute
    var validationErrorMessage: String = ""

    /**
     * null leaves both options unchecked, true selects yesOption and false selects noOption.
     */
    @EpoxyAttribute
    var checked: Boolean? = false

    @EpoxyAttribute
    var onChangeListener: ((Boolean) -> Unit)? = null

    /**
     * Set by each bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickSpan: TooltipClickSpan

    override fun bind(holder: BooleanFieldHolder) {
        // The span is made on each bind for its holder, so bind and both tooltip listeners hand
        // buildLabel the same instance.
        clickSpan = TooltipClickSpan(holder)

        // Both error cases use space_cadet and replace the label with their message. A null
        // fieldError, or any other value, falls to else and shows the built label in porcelain.
        val (labelColor, labelText) = when (fieldError) {
            FieldError.EMPTY -> Pair(
                ContextCompat.getColor(holder.tvLabel.context, R.color.space_cadet),
                mandatoryErrorMessage
            )

            FieldError.VALIDATION -> Pair(
                ContextCompat.getColor(holder.tvLabel.context, R.color.space_cadet),
                validationErrorMessage
            )

            else -> Pair(
                ContextCompat.getColor(holder.tvLabel.context, R.color.porcelain),
                buildLabel(
                    holder.context,
                    label,
                    isMandatory,
                    tooltipFieldLabel,
                    additionalFieldLabel,
                    clickSpan
                )
            )
        }

        with(holder.tvLabel) {
            // Without LinkMovementMethod the ClickableSpan inside the built label would not
            // receive taps. It is set in the error branches too, where the text is a plain
            // message.
            movementMethod = LinkMovementMethod.getInstance()
            setTextColor(labelColor)
            text = labelText
        }

        // The listener is removed first so that clearCheck and check do not report the restored
        // state. For example, a recycled holder showing "yes" that is cleared would otherwise call
        // onChangeListener with false, because the cleared id -1 is not yesOption.
        holder.rgOption.setOnCheckedChangeListener(null)
        // Clearing first means a null checked shows no answer, even on a holder recycled from a
        // model that had one.
        holder.rgOption.clearCheck()
        checked?.let {
            holder.rgOption.check(if (it) R.id.yesOption else R.id.noOption)
        }

        // Reports the selected answer: true for "yes", false for "no"
        holder.rgOption.setOnCheckedChangeListener { _, checkedId ->
            onChangeListener?.invoke(checkedId == R.id.yesOption)
        }
    }

    /**
     * Without this, taps on a holder now used by another model would still reach this model's
     * onChangeListener.
     */
    override fun unbind(holder: BooleanFieldHolder) {
        holder.rgOption.setOnCheckedChangeListener(null)
    }

    class BooleanFieldHolder : EpoxyBaseHolder() {
        val tvLabel by bind<TextView>(R.id.tvLabel)
        val rgOption by bind<RadioGroup>(R.id.rgOption)
        /**
         * Derived from tvLabel on each read, so it is valid once the holder's views are bound.
         */
        val context: Context get() = tvLabel.context
    }

    /**
     * Inner, so onClick reads the model's current label fields and its clickSpan at tap time
     * rather than copies taken when the span was made.
     */
    inner class TooltipClickSpan(
        private val holder: BooleanFieldHolder
    ) : ClickableSpan() {
        /**
         * Both rebuilds pass clickSpan again, so the label stays tappable after the balloon opens
         * and closes.
         */
        override fun onClick(widget: View) {
            // While the tooltip is open the label is rebuilt with linkRed = true, and rebuilt
            // without it on close.
            showBalloon(
                context = holder.context,
                anchorView = holder.tvLabel,
                text = tooltipFieldLabel,
                arrowPosition = getEndFraction(holder.tvLabel),
                arrowConstraints = ArrowPositionRules.ALIGN_ANCHOR,
                balloonLayout = {
                    holder.tvLabel.text = buildLabel(
                        holder.context,
                        label,
                        isMandatory,
                        tooltipFieldLabel,
                        additionalFieldLabel,
                        clickSpan,
                        linkRed = true
                    )
                },
                balloonDismissAction = {
                    holder.tvLabel.text = buildLabel(
                        holder.context,
                        label,
                        isMandatory,
                        tooltipFieldLabel,
                        additionalFieldLabel,
                        clickSpan
                    )
                }
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the paint's link color and an underline; the underline is then turned
            // off so only the color marks the link.
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
