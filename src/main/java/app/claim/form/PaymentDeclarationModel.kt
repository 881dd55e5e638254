/*
 * Epoxy model for a payment declaration row: a checkbox bound to checked that reports changes
 * through onCheckChanged, and declaration text ending in a tappable link. Tapping the link opens a
 * balloon with the additional description below the text, rebuilding the text with linkRed true
 * while it is open and false after it closes. Each bind creates a fresh DescriptionClickSpan tied
 * to that holder, and every rebuild of the text reuses that span.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import app.text.withSuffix
import app.ui.epoxy.EpoxyBaseHolder
import co.obsatix.domain.models.claim.structure.PaymentDeclaration
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.skydoves.balloon.ArrowPositionRules

@EpoxyModelClass
abstract class PaymentDeclarationModel : TooltipFieldModel<PaymentDeclarationModel.PaymentDeclarationHolder>() {
  @EpoxyAttribute
  lateinit var declaration: PaymentDeclaration
  @EpoxyAttribute
  var checked = false
  @EpoxyAttribute
  lateinit var onCheckChanged: (Boolean) -> Unit

  private lateinit var clickSpan: DescriptionClickSpan

  override fun bind(holder: PaymentDeclarationHolder) {
    // The span keeps the holder of the current bind, so each bind replaces it.
    clickSpan = DescriptionClickSpan(holder)

    // Without LinkMovementMethod the ClickableSpan would not receive taps.
    holder.tvDeclaration.movementMethod = LinkMovementMethod.getInstance()

    holder.tvDeclaration.text =
      createIconLink(
        holder.tvDeclaration.context,
        rawContent = declaration.description.withSuffix(". "),
        clickSpan = clickSpan,
        linkRed = false
      )

    // A transparent highlight stops the tapped span from flashing a selection color.
    holder.tvDeclaration.highlightColor = Color.TRANSPARENT
    // The old listener is removed before setting isChecked; otherwise restoring the state of a
    // recycled row during bind would fire onCheckChanged.
    holder.cbCheck.setOnCheckedChangeListener(null)
    holder.cbCheck.isChecked = checked
    holder.cbCheck.setOnCheckedChangeListener(CheckChangeListener(this))
  }

  class PaymentDeclarationHolder : EpoxyBaseHolder() {
    val cbCheck: CheckBox by bind(R.id.cb_check)
    val root: ViewGroup by bind(R.id.view_root)
    val tvDeclaration: TextView by bind(R.id.tv_declaration)
  }

  inner class DescriptionClickSpan(
    private val holder: PaymentDeclarationHolder
  ) : ClickableSpan() {
    /**
     * Keeps the span's default link styling but drops the underline.
     */
    override fun updateDrawState(ds: TextPaint) {
      super.updateDrawState(ds)
      ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
      // Position of the last character, used as the tooltip's vertical offset
      val point = if (holder.tvDeclaration.layout == null) null
        else getPointAtOffset(holder.tvDeclaration, holder.tvDeclaration.text.length - 1)
      // The arrow position comes from getEndFraction, and the balloon drops down from the TextView
      // shifted by the last character's y position, or by 0 when the TextView has not been laid
      // out yet.
      showBalloon(
        context = holder.tvDeclaration.context,
        anchorView = holder.tvDeclaration,
        text = declaration.additionalDescription,
        arrowPosition = getEndFraction(holder.tvDeclaration),
        arrowConstraints = ArrowPositionRules.ALIGN_ANCHOR,
        applyCustomBalloon = {
          it.showAsDropDown(holder.tvDeclaration, 0, point?.y ?: 0)
        },
        balloonLayout = {
          holder.tvDeclaration.text = createIconLink(
            holder.tvDeclaration.context,
            rawContent = declaration.description.withSuffix(". "),
            clickSpan = clickSpan,
            linkRed = true
          )
        },
        balloonDismissAction = {
          holder.tvDeclaration.text = createIconLink(
            holder.tvDeclaration.context,
            rawContent = declaration.description.withSuffix(". "),
            clickSpan = clickSpan,
            linkRed = false
          )
        }
      )
    }
  }
}
