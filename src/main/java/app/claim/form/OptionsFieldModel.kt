/*
 * Epoxy model for a labelled choice field. Bind picks the label text and colour from fieldError,
 * fills a two-column grid of checkable options with the one equal to selectedValue marked, and
 * passes each pick to onOptionChosen. A tap on the label's link goes through ClickableLinkSpan,
 * which opens a tooltip with the inherited showBalloon and rebuilds the label while the tooltip is
 * open. Bind recreates clickSpan each time, and both the label and the tooltip callbacks read that
 * field, so they use the holder bound most recently.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.claim.ui.CheckableOptionAdapter
import co.obsatix.domain.models.claim.structure.FieldError
import com.skydoves.balloon.ArrowPositionRules
import androidx.core.content.ContextCompat
import app.util.ActivityLookup
import app.ui.extensions.ViewVisibility
import base.EpoxyBaseHolder

/**
 * options and onOptionChosen must be set before bind runs. A fieldError replaces the label with its
 * error text.
 */
abstract class OptionsFieldModel : TooltipFieldModel<OptionsFieldModel.OptionsFieldHolder>() {
    var label = ""
    var selectedValue: String? = null
    lateinit var options: List<String>

    lateinit var onOptionChosen: (String) -> Unit

    var enabled: Boolean = false

    var fieldError: FieldError? = null
    var emptyErrorText: String = ""
    /**
     * linkPrefix serves as the tooltipFieldLabel inside the label and also as the text shown in
     * the tooltip.
     */
    var linkPrefix: String = ""
    var linkSuffix: String = ""
    var validationErrorText: String = ""

    /**
     * Reassigned on every bind; reading it before the first bind throws.
     */
    lateinit var clickSpan: ClickableLinkSpan

    override fun bind(holder: OptionsFieldHolder) {
        // Created on each call for the holder passed to it.
        clickSpan = ClickableLinkSpan(holder)

        // EMPTY gives the warning colour with emptyErrorText, and VALIDATION gives the warning
        // colour with validationErrorText. Null or any other value gives the onSurface colour with
        // the built label, so the tooltip link appears only when there is no error.
        val pair: Pair<Int, CharSequence?> = when (fieldError) {
            FieldError.EMPTY -> {
                Pair(
                    ContextCompat.getColor(
                        holder.tvLabel.context,
                        R.color.warning
                    ), emptyErrorText
                )
            }

            FieldError.VALIDATION -> {
                Pair(
                    ContextCompat.getColor(
                        holder.tvLabel.context,
                        R.color.warning
                    ), validationErrorText
                )
            }

            else -> {
                Pair(
                    ContextCompat.getColor(
                        holder.tvLabel.context,
                        R.color.onSurface
                    ), buildLabel(
                        context = holder.viewContext,
                        label = label,
                        isMandatory = isEnabled(),
                        tooltipFieldLabel = linkPrefix,
                        additionalFieldLabel = linkSuffix,
                        tooltipActionSpan = clickSpan,
                        linkRed = false
                    )
                )
            }
        }

        // The link inside the built label needs LinkMovementMethod to receive taps. It is set in
        // the error cases too.
        holder.tvLabel.movementMethod = LinkMovementMethod.getInstance()
        holder.tvLabel.setTextColor(pair.first)
        holder.tvLabel.text = pair.second

        // Runs with the chosen option string. If the host activity has a focused view, that view
        // loses focus and ViewVisibility.update runs first. onOptionChosen is then called in every
        // case.
        val adapter = CheckableOptionAdapter {
            ActivityLookup.findActivity(holder.viewContext)?.currentFocus?.let {
                it.clearFocus()
                ViewVisibility.update(holder.viewContext, holder.rvOption)
            }

            onOptionChosen(it)
        }

        // A new adapter and layout manager are attached on each bind, so nothing from a previous
        // bind's adapter carries over.
        holder.rvOption.adapter = adapter
        holder.rvOption.layoutManager = GridLayoutManager(holder.viewContext, 2, RecyclerView.VERTICAL, false)

        // Each option is paired with whether it equals selectedValue. For example, options [A, B]
        // with selectedValue B give [(A,false), (B,true)]. A null selectedValue marks none, and
        // duplicate strings equal to it are all marked.
        options.map {
            return@map it to (it == selectedValue)
        }.apply {
            // Inside run, this is the adapter's options list, so this@apply is needed to refer to
            // the mapped pairs.
            adapter.options.run {
                clear()
                addAll(this@apply)
            }
            // Redraws every row because the whole list was replaced.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Subclasses may override this; the result is passed to buildLabel as isMandatory.
     */
    open fun isEnabled(): Boolean {
        return enabled
    }

    inner class ClickableLinkSpan(private val holder: OptionsFieldHolder) : ClickableSpan() {
        /**
         * Shows linkPrefix as a tooltip anchored on the label. The label is rebuilt with
         * linkRed true while it shows and false when it is dismissed.
         */
        override fun onClick(widget: View) {
            this@OptionsFieldModel.showBalloon(
                context = holder.viewContext,
                anchorView = holder.tvLabel,
                text = linkPrefix,
                arrowPosition = getEndFraction(holder.tvLabel),
                arrowConstraints = ArrowPositionRules.ALIGN_ANCHOR,
                balloonLayout = {
                    holder.tvLabel.text = buildLabel(
                        context = holder.viewContext,
                        label = label,
                        isMandatory = isEnabled(),
                        tooltipFieldLabel = linkPrefix,
                        additionalFieldLabel = linkSuffix,
                        tooltipActionSpan = clickSpan,
                        linkRed = true
                    )
                },
                balloonDismissAction = {
                    holder.tvLabel.text = buildLabel(
                        context = holder.viewContext,
                        label = label,
                        isMandatory = isEnabled(),
                        tooltipFieldLabel = linkPrefix,
                        additionalFieldLabel = linkSuffix,
                        tooltipActionSpan = clickSpan,
                        linkRed = false
                    )
                }
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // ClickableSpan underlines by default; this keeps its link colour but removes the
            // underline.
            ds.isUnderlineText = false
        }
    }

    class OptionsFieldHolder : EpoxyBaseHolder() {
        val tvLabel: TextView by bind(R.id.tvLabel)
        val rvOption: RecyclerView by bind(R.id.rvOption)

        /**
         * Taken from tvLabel, so it is the context of the bound view hierarchy.
         */
        val viewContext: Context
            get() = tvLabel.context
    }
}
