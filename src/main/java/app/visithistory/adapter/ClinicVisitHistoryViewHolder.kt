/*
 * Fills one visit-history row from a ClinicVisitHistory. It shows the visit number as a title, the
 * date, the provider name, a colored status label, a right arrow for tappable statuses and a note
 * for completed calls. Each choice is an exact, case-sensitive string match on consultStatus. The
 * container's click listener is set once in init, and bind keeps the current item on the holder.
 */
package app.visithistory.adapter

import android.view.View
import app.R
import app.base.BaseViewHolder
import app.databinding.SummaryBinding
import app.ui.click.ClickDispatcher
import androidx.core.content.ContextCompat
import app.ui.extensions.ViewVisibility
import co.obsatix.domain.models.daltenix.ClinicVisitHistory

class ClinicVisitHistoryViewHolder(
    val binding: SummaryBinding,
    val onItemClick: (ClinicVisitHistory) -> Unit
) : BaseViewHolder<ClinicVisitHistory>(binding) {

    init {
        binding.container.setOnClickListener(ClickDispatcher(this, 18))
    }

    /**
     * Only "none", "COMPLETED" and "PENDING_BUY_MEDICINE" return true. Matching is exact, so
     * "completed" returns false and hides the arrow.
     */
    fun isTappable(status: String): Boolean {
        return when (status) {
            "none", "COMPLETED" , "PENDING_BUY_MEDICINE" -> true
            else -> false
        }
    }

    /**
     * item is the row's ClinicVisitHistory.
     */
    override fun bind(item: ClinicVisitHistory) {
        super.bind(item)
        // Kept for the row's click (ClickDispatcher kind 18 reads it); base.BaseViewHolder.bind keeps nothing.
        this.item = item

        val history = item as ClinicVisitHistory
        val context = itemView.context
        // "none" marks a visit that is booked but not yet held; it gets the booked-on-date title,
        // while every other status gets the plain visit title. Both titles are formatted with
        // visitNo.
        val isBookedOnly = history.consultStatus == "none"

        if (isBookedOnly) {
            binding.subtitleText.text = context.getString(R.string.booked_for_visit_on_date, history.visitNo)
        } else {
            binding.subtitleText.text = context.getString(R.string.visit_title, history.visitNo)
        }
        // priceText shows the visit date, not an amount.
        binding.priceText.text = history.displayDate
        val doctorName = history.providerName
        binding.detailText.text = doctorName
        val status = history.consultStatus
        val isNone = status == "none"
        val priceView = binding.priceText
        val datetime = binding.subtitleText
        val visittype = binding.tvVideoCallStatus

        // Booked-only and completed visits keep the regular text colors
        if (isNone || status == "COMPLETED") {
            binding.detailText.setTextColor(ContextCompat.getColor(context, R.color.lightDark))
            binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.lightDark))
            priceView.setTextColor(ContextCompat.getColor(context, R.color.heading))
        } else {
            visittype.setTextColor(ContextCompat.getColor(context, R.color.heading))
        }


        binding.ivRightArrow.visibility = if (isTappable(history.consultStatus)) View.VISIBLE else View.GONE
        binding.tvCallCompletedNote.visibility = if (history.consultStatus == "CALL_COMPLETED") View.VISIBLE else View.GONE


        // Each branch except "none" and the fallback shows the label, colors it and yields a
        // string resource. EXPIRED and NOT_SUITABLE also turn the date, price and provider texts
        // heading-colored. "none" hides the label and returns early. An unrecognised status
        // returns without changing the label.
        val statusText = when (history.consultStatus) {
            "none" -> {
                ViewVisibility.hide(visittype)
                return
            }

            "COMPLETED" -> {
                ViewVisibility.show(visittype)
                visittype.setTextColor(ContextCompat.getColor(context, R.color.success))
                R.string.summary_completed_visit_card_status_text
            }

            "BOOKED" -> {
                ViewVisibility.show(visittype)
                visittype.setTextColor(ContextCompat.getColor(context, R.color.error))

                R.string.summary_booked_visit_card_status_text
            }

            "CALL_COMPLETED" -> {
                ViewVisibility.show(visittype)
                visittype.setTextColor(ContextCompat.getColor(context, R.color.heading))

                R.string.call_completed_status
            }

            "CANCELED" -> {
                ViewVisibility.show(visittype)
                visittype.setTextColor(ContextCompat.getColor(context, R.color.error))

                R.string.canceled_status_text
            }

            "EXPIRED" -> {
                priceView.setTextColor(ContextCompat.getColor(context, R.color.heading))
                datetime.setTextColor(ContextCompat.getColor(context, R.color.heading))
                binding.detailText.setTextColor(ContextCompat.getColor(context, R.color.heading))

                ViewVisibility.show(visittype)
                visittype.setTextColor(ContextCompat.getColor(context, R.color.heading))


                R.string.expired_status_text
            }

            "MISSED" -> {
                ViewVisibility.show(visittype)
                visittype.setTextColor(ContextCompat.getColor(context, R.color.error))

                R.string.status_doctor_missed_text
            }

            "NOT_SUITABLE" -> {
                priceView.setTextColor(ContextCompat.getColor(context, R.color.heading))
                datetime.setTextColor(ContextCompat.getColor(context, R.color.heading))
                binding.detailText.setTextColor(ContextCompat.getColor(context, R.color.heading))
                ViewVisibility.show(visittype)
                visittype.setTextColor(ContextCompat.getColor(context, R.color.heading))
                R.string.status_not_suitable_text
            }
            "PENDING_BUY_MEDICINE" -> {
                ViewVisibility.show(visittype)
                visittype.setTextColor(ContextCompat.getColor(context, R.color.primary500))
                R.string.status_pending_buy_medicine
            }

            else -> return
        }

        // This is reached only for the statuses listed above, so the label text always matches the
        // color set in the same branch.
        visittype.setText(statusText)
    }
}
