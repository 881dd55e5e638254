/*
 * Routes one click to a handler chosen by an integer kind code, casting the stored owner and item
 * to the types that kind expects. Kinds 0, 1 and 2, and any kind outside 0 to 5, pass the item to
 * a callback held by the view holder. Kind 4 dials a number through a fragment, and kinds 3 and 5
 * toggle an expandable row in place. A kind paired with the wrong owner or item type throws
 * ClassCastException when clicked, not when the dispatcher is built.
 */
package app.claim.ui

import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.R
import app.adapter.LocateViewHolder
import app.contactus.ContactUsFragment
import viewholders.FaqViewHolder
import app.claim.attachments.AddedFileViewHolder
import document.list.DocumentViewHolder
import co.obsatix.domain.models.Faq
import co.obsatix.domain.models.claim.level.Level
import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.contactus.ContactUs
import co.obsatix.domain.models.customer.document.Document
import co.obsatix.domain.models.ecard.InsuredPerson
import co.obsatix.domain.models.locate.Locate
import ui.ecard.insured.InsuredPersonViewHolder

class ClickDispatcher(
    private val kind: Int,
    private val owner: Any,
    private val item: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        // LevelAdapter builds its dispatchers with kind 0, a LevelViewHolder and a Level.
        when (kind) {
            0 -> {
                val holder = owner as LevelViewHolder
                val level = item as Level
                holder.onChanged.invoke(level)
            }
            1 -> {
                val holder = owner as InsuredPersonViewHolder
                val person = item as InsuredPerson
                holder.onItemClick.invoke(person)
            }
            2 -> {
                val holder = owner as DocumentViewHolder
                val doc = item as Document
                holder.onItemClick.invoke(doc)
            }
            // Flips the expandable layout and records the new state in locate.isChecked. The arrow
            // points up while the row is expanded.
            3 -> {
                val holder = owner as LocateViewHolder
                val locate = item as Locate
                if (holder.binding.expandableLayout.isExpanded) {
                    locate.isChecked = false
                    holder.binding.expandableLayout.setExpanded(false)
                    holder.binding.arrowIcon.setImageResource(R.drawable.ic_arrow_down)
                } else {
                    locate.isChecked = true
                    holder.binding.expandableLayout.setExpanded(true)
                    holder.binding.arrowIcon.setImageResource(R.drawable.ic_arrow_up)
                }
            }
            4 -> {
                val fragment = owner as ContactUsFragment
                val cus = item as ContactUs
                fragment.dialNumber(cus.emergencyAssistance.phone)
            }
            5 -> {
                val holder = owner as FaqViewHolder
                val faq = item as Faq
                val ctx = holder.itemView.context
                // Read once before toggling, so the arrow rotation below reflects the state before
                // the click.
                val wasExpanded = holder.binding.expandableLayout.isExpanded
                // The header font turns bold when expanded and back to medium when collapsed, and
                // faq.isChecked records the new state.
                if (wasExpanded) {
                    faq.isChecked = false
                    holder.binding.expandableLayout.setExpanded(false)
                    holder.binding.headerText.setTypeface(ResourcesCompat.getFont(ctx, R.font.font_medium))
                } else {
                    faq.isChecked = true
                    holder.binding.expandableLayout.setExpanded(true)
                    holder.binding.headerText.setTypeface(ResourcesCompat.getFont(ctx, R.font.font_bold))
                }
                // Rotation is absolute, not added: expanding sets 180, and collapsing sets 360,
                // which looks the same as 0.
                holder.binding.arrowImage.setRotation(if (wasExpanded) 360f else 180f)
            }
            else -> {
                val holder = owner as AddedFileViewHolder
                val selectedDocument = item as AddedFile
                holder.onItemClick.invoke(selectedDocument)
            }
        }
    }
}
