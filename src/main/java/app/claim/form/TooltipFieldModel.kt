/*
 * Base Epoxy model for form fields whose label can carry a tappable tooltip icon, plus the balloon
 * that icon opens. Static helpers build the label as a SpannableString: they add a mandatory star
 * and muted, smaller extra text, and place an icon span that shares its range with a click span.
 * Other helpers measure where the text ends. showBalloon keeps one Balloon per model in a private
 * field and toggles it: a call while it is showing dismisses it, otherwise a new one is built and
 * shown.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.content.Context
import android.graphics.Point
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

abstract class TooltipFieldModel<T : EpoxyHolder> : EpoxyModelWithHolder<T>() {
    /**
     * This model's single balloon. showBalloon replaces it on each open, and the click listener
     * reads it back to dismiss it.
     */
    private var balloon: Balloon? = null

    companion object {
        /**
         * Returns the x of the last character's leading edge as a fraction of the view width. For
         * example, 300 px in a 400 px view gives 0.75, and the result is 0.5 when the text has no
         * layout yet. The value has the same 0 to 1 form as showBalloon's arrowPosition.
         */
        fun getEndFraction(textView: TextView): Float {
            getPointAtOffset(textView, textView.text.length - 1).let {
                return if (it != null) (it.x / textView.width.toFloat()) else 0.5f
            }
        }

        fun getPointAtOffset(textView: TextView, offset: Int): Point? {
            // A TextView has no layout until it has been measured, so callers get null before
            // then.
            if (textView.layout == null) return null

            val line = textView.layout.getLineForOffset(offset)
            val x = textView.layout.getPrimaryHorizontal(offset).toInt()
            val y = textView.layout.getLineTop(line)

            return Point(x, y)
        }

        fun createIconLink(
            context: Context,
            rawContent: String,
            clickSpan: ClickableSpan,
            linkRed: Boolean = false,
        ): SpannableString {
            // The trailing space is the character the icon replaces. The icon and the click span
            // both cover only that one position, so only the icon is tappable. For "Terms" the
            // string is "Terms " and both spans sit at 5 to 6.
            val content = "$rawContent "
            val spannableStringBuilder = SpannableString(content)

            spannableStringBuilder.setSpan(
                ImageSpan(
                    context,
                    if (linkRed) R.drawable.icn_tnc_link_red else R.drawable.icn_tnc_link
                ),
                rawContent.length, rawContent.length + 1, 0
            )

            spannableStringBuilder.setSpan(
                clickSpan,
                rawContent.length, rawContent.length + 1, 0
            )

            return spannableStringBuilder
        }

        fun buildLabel(
            context: Context,
            label: String,
            isMandatory: Boolean,
            tooltipFieldLabel: String,
            additionalFieldLabel: String,
            tooltipActionSpan: ClickableSpan,
            linkRed: Boolean = false,
        ): SpannableString {
            val spannableStringBuilder: SpannableString
            // A mandatory label gets " *" appended, so "Date" becomes "Date *".
            val decoratedLabel = if (isMandatory) {
                "$label *"
            } else {
                label
            }

            // A blank label yields an empty string, even when tooltip or extra text is given.
            if (label.isBlank()) {
                // Handle blank label case
                return SpannableString("")
            }

            if (!tooltipFieldLabel.isBlank()) {
                val tooltipIcon = ImageSpan(
                    context,
                    if (linkRed) R.drawable.icn_tnc_link_red else R.drawable.icn_tnc_link
                )

                if (!additionalFieldLabel.isBlank()) {
                    // There are two trailing spaces: the first separates the text and the second
                    // is replaced by the icon. With "Date *" and "(optional)", label is 17
                    // characters and tmp is 19, so the icon and the click span cover 18 to 19.
                    val tmp = "$decoratedLabel $additionalFieldLabel  "
                    val label = "$decoratedLabel $additionalFieldLabel"
                    spannableStringBuilder = SpannableString(tmp)

                    spannableStringBuilder.setSpan(
                        tooltipIcon,
                        label.length + 1, label.length + 2, 0
                    )

                    spannableStringBuilder.setSpan(
                        tooltipActionSpan,
                        label.length + 1, label.length + 2, 0
                    )

                    val subStart = tmp.indexOf(additionalFieldLabel)
                    val subEnd = subStart + additionalFieldLabel.length
                    // The extra text is tinted blackAlpha60 and scaled to 90%. The exclusive flags
                    // keep text inserted at its edges unstyled.
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.blackAlpha60)
                        ),
                        subStart, subEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannableStringBuilder.setSpan(
                        RelativeSizeSpan(0.9f), subStart, subEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // Same layout without extra text: the icon takes the second of two trailing
                    // spaces, at decoratedLabel.length + 1.
                    spannableStringBuilder = SpannableString("$decoratedLabel  ")
                    spannableStringBuilder.setSpan(
                        tooltipIcon,
                        decoratedLabel.length + 1, decoratedLabel.length + 2, 0
                    )

                    spannableStringBuilder.setSpan(
                        tooltipActionSpan,
                        decoratedLabel.length + 1, decoratedLabel.length + 2, 0
                    )
                }
            } else {
                if (!additionalFieldLabel.isBlank()) {
                    // Without a tooltip no icon or click span is added, so one separating space is
                    // enough.
                    val label = decoratedLabel + " " + additionalFieldLabel
                    spannableStringBuilder = SpannableString(label)

                    val subStart = label.indexOf(additionalFieldLabel)
                    val subEnd = subStart + additionalFieldLabel.length

                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.blackAlpha60)
                        ),
                        subStart, subEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannableStringBuilder.setSpan(
                        RelativeSizeSpan(0.9f), subStart, subEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannableStringBuilder = SpannableString(decoratedLabel)
                }
            }

            return spannableStringBuilder;
        }
    }

    fun showBalloon(
        context: Context,
        anchorView: View,
        text: String,
        arrowPosition: Float = 0.5F,
        arrowConstraints: ArrowPositionRules = ArrowPositionRules.ALIGN_BALLOON,
        applyCustomBalloon: ((Balloon) -> Unit)? = null,
        balloonLayout: () -> Unit,
        balloonDismissAction: () -> Unit) {

        // A call while the balloon is visible acts as a toggle and only closes it.
        if (balloon?.isShowing == true) {
            balloon?.dismiss()
            return
        }
        // Any leftover balloon is dismissed and dropped before a new one is built, so each model
        // holds at most one.
        balloon?.dismiss()
        balloon = null

        balloon = Balloon.Builder(context)
            .setLayout(R.layout.layout_balloon)
            .setArrowColor(ContextCompat.getColor(context, R.color.colorTextMain))
            .setArrowPositionRules(arrowConstraints)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.colorTextMain))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setArrowPosition(arrowPosition).build().apply {
                val tvBalloonDesc = getContentView().findViewById<TextView>(R.id.tvBalloonDesc)
                tvBalloonDesc?.apply {
                    setText(text)
                    val displayMetrics = DisplayMetrics()
                    val media =
                        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    media.defaultDisplay.getMetrics(displayMetrics)
                    // Caps the text width at the screen width minus 150 pixels, e.g. 930 on a
                    // screen 1080 pixels wide.
                    maxWidth = displayMetrics.widthPixels - 150
                }

                setOnBalloonClickListener {
                    this@TooltipFieldModel.balloon?.run {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                }

                setOnBalloonDismissListener {
                    balloonDismissAction()
                }
            }

        balloon.let { current ->
            // Dismiss instead if the balloon is already showing
            if (current != null && current.isShowing) {
                current.dismiss()
                balloonDismissAction()
            } else {
                // Without applyCustomBalloon the balloon is shown aligned to the anchor's start;
                // with it, showing is left to the caller's lambda. balloonLayout runs afterwards
                // on either path.
                if (applyCustomBalloon == null) {
                    current?.showAlignStart(anchorView)
                } else if (current != null) {
                    applyCustomBalloon(current)
                }
                balloonLayout.invoke()
            }
        }
    }
}
