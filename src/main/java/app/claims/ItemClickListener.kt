/*
 * Handles clicks for three unrelated screens through one listener, choosing the case by type and
 * casting owner and target to the types that case expects. Type 0 selects a claimant row, type 1
 * dials the local police number from contact-us data, and any other value toggles an address
 * tooltip on an upload field. A wrong owner or target for the given type fails with
 * ClassCastException at click time, not at construction.
 */
package app.claims

import com.belrelin.codigo.R
import android.text.Html
import android.view.View
import android.widget.TextView
import app.contactus.ContactUsFragment
import app.epoxy.models.SingleClickListener
import app.epoxy.models.UploadFieldModel
import co.obsatix.domain.models.contactus.ContactUs
import androidx.core.content.ContextCompat
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.createBalloon

// Shared click handler; `type` selects which of the owner/target pairs is handled.
class ItemClickListener(
    private val type: Int,
    private val owner: Any,
    private val target: Any
) : View.OnClickListener {

    /**
     * The balloon is built on the first tooltip click and then kept, so later clicks on the same
     * listener toggle that one balloon instead of creating new ones.
     */
    private var tooltipBalloon: Balloon? = null

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val outer = owner as ClaimantAdapter
                val inner = target as ClaimantViewHolder
                // The position is read at click time, so it matches the row the holder shows now,
                // even after inserts or removals.
                val item = outer.currentList[inner.absoluteAdapterPosition]
                outer.onSelected(item)
            }

            1 -> {
                val outer = owner as ContactUsFragment
                val inner = target as ContactUs
                outer.dialNumber(inner.localPolice.phone)
            }

            else -> {
                val outer = owner as UploadFieldModel
                val inner = target as UploadFieldModel.Holder
                with(inner.ivAddressToolTip) {
                    val balloon = tooltipBalloon ?: createBalloon(context) {
                        setLayout(R.layout.tooltip_layout_rounded)
                        setBackgroundColor(ContextCompat.getColor(this@with.context, R.color.primary_600))
                        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        setArrowColor(ContextCompat.getColor(this@with.context, R.color.primary_600))
                    }.apply {
                        // The body view is looked up in the inflated tooltip layout, and the
                        // string resource is parsed as HTML so its markup is rendered.
                        getContentView().findViewById<TextView>(R.id.body)!!.text =
                            Html.fromHtml(this@with.context.getString(R.string.all_address_tooltip))
                    }.also { tooltipBalloon = it }
                    val onClick = SingleClickListener(balloon)
                    balloon.setOnBalloonDismissListener(onClick)
                    // Tapping the anchor while the tooltip is visible closes it; otherwise the
                    // tooltip opens below the anchor icon.
                    if (balloon.isShowing) {
                        balloon.dismiss()
                    } else {
                        balloon.showAsDropDown(this)
                    }
                }
            }
        }
    }
}
