/*
 * Binds one expandable location card from a Locate. Expansion follows isChecked, and the distance,
 * phone, address, opening hours and remarks each set the text and visibility of their views. The
 * locateType fixed at construction only changes how the title is built. The direction button hands
 * the bound item back through onClickGetDirection.
 */
package app.adapter

import android.view.View
import androidx.core.view.isVisible
import app.R
import app.base.BaseViewHolder
import app.databinding.ExpandableCardBinding
import app.extensions.hide
import app.extensions.show
import co.obsatix.domain.models.locate.Locate

class LocateViewHolder(
    private val locateType: String,
    val binding: ExpandableCardBinding,
    val onClickGetDirection: (Locate) -> Unit,
) : BaseViewHolder<Locate>(binding) {

    override fun bind(item: Locate) {
        with(binding) {
            // keep the expanded state in line with the item's checked flag
            if (expandableLayout.isExpanded() != item.isChecked) {
                if (item.isChecked) expandableLayout.setExpanded(true)
                else expandableLayout.setExpanded(false)
            }

            extraText.text = item.name

            // Only a missing distance or one of exactly zero hides the subtitle. INVISIBLE keeps
            // its space, so row height stays the same.
            val isDistanceZero = (item.distance?.toDouble() ?: 0.0) == 0.0
            subtitleText.run {
                if (isDistanceZero) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    // Distance is non-null here, since null was treated as zero above, and it is
                    // inserted through toString.
                    text = itemView.context.getString(
                        R.string.locate_distance,
                        item.distance.toString()
                    )
                }
            }

            if (item.phoneNumber != null) {
                statusText.text = item.phoneNumber
                phoneNumberLayout.visibility = View.VISIBLE
            }
            else phoneNumberLayout.visibility = View.GONE

            // For workshops, the postal code is added unless the address contains "Singapore"
            // (case-insensitive) or the code is blank. For example, "12 Main Rd" with "123456" is
            // formatted through locate_address_postal_code, while "1 Road, Singapore" is shown as
            // is.
            val isWorkshopLocate = locateType == "locate-workshop"
            if (isWorkshopLocate) {
                titleText.text = if (item.address?.contains("Singapore", true) == true
                    || item.postalCode.isNullOrBlank()
                ) item.address
                else itemView.context.getString(
                    R.string.locate_address_postal_code,
                    item.address,
                    item.postalCode
                )
            } else {
                titleText.text = item.address
            }

            // takeIf turns blank hours into null, so the header shows only if at least one of the
            // four has visible text.
            headerLayout.isVisible =
                !item.operationHour1?.takeIf { it.isNotBlank() }.isNullOrEmpty() ||
                        !item.operationHour2?.takeIf { it.isNotBlank() }.isNullOrEmpty() ||
                        !item.operationHour3?.takeIf { it.isNotBlank() }.isNullOrEmpty() ||
                        !item.operationHour4?.takeIf { it.isNotBlank() }.isNullOrEmpty()

            // Hours 1 and 2 are always assigned, even when empty. Hours 3 and 4 are checked with
            // isNullOrEmpty, so whitespace-only values still show.
            detailText.text = item.operationHour1
            valueText.text = item.operationHour2

            with(tvOpeningHours3) {
                if (item.operationHour3.isNullOrEmpty()) hide()
                else {
                    show()
                    text = item.operationHour3
                }
            }

            with(tvOpeningHours4) {
                if (item.operationHour4.isNullOrEmpty()) hide()
                else {
                    show()
                    text = item.operationHour4
                }
            }

            with(dateText) {
                text = item.remarks
                isVisible = !item.remarks.isNullOrBlank()
            }

            // The listener is reset on each bind, so it reports the item currently shown rather
            // than one from a recycled row.
            actionButton.setOnClickListener {
                onClickGetDirection(item)
            }
        }

        // An empty listener makes the row clickable without any action.
        itemView.setOnClickListener { }
    }

    companion object {
        const val viewType = 0
    }
}
