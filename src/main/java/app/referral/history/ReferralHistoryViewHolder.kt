/*
 * Fills one row of a referral history list from a ReferralHistory. The status group picks the
 * label text and colour, whether the failure icon shows, and whether the reward is tinted green.
 * Both dates use one day, short month and year pattern. Clicks are wired once, when the holder is
 * created.
 */
package app.referral.history

import androidx.core.content.ContextCompat
import app.R
import app.databinding.ItemReferralHistoryBinding
import app.ui.SpanUtils
import app.ui.base.BaseViewHolder
import app.ui.click.DispatchingClickListener
import app.ui.view.hide
import app.ui.view.show
import app.util.date.DateFormatter
import co.obsatix.domain.models.referral.ReferralHistory

class ReferralHistoryViewHolder(
    private val binding: ItemReferralHistoryBinding,
    private val dateFormatter: DateFormatter,
    val onClick: (ReferralHistory, Int) -> Unit = { _, _ -> }
) : BaseViewHolder<ReferralHistory>(binding) {

    override fun bind(item: ReferralHistory) {
        val history = item
        // The base holder's item is reassigned on every bind, so a reused row refers to its newest
        // entry.
        this.item = history
        // Only the "paid" group gets a plus sign: a reward of 5 gives "+$5 referral rewards" when
        // paid and "$5 referral rewards" otherwise.
        val prefix = if (history.statusGroup == "paid") "+$" else "$"
        val reward = "$prefix${history.reward}"
        val text = "$reward referral rewards"
        // Assigned once in each named branch below; any other status group clears the label,
        // hides the icon and shows the plain reward text.
        val textColor: Int
        // Status label, its colour and the failure icon depend on the status group
        when(history.statusGroup){
            "pending" -> {
                binding.thirdText.text = itemView.context.getString(R.string.referral_pending)
                textColor = ContextCompat.getColor(itemView.context, R.color.amber)
                binding.thirdText.setTextColor(textColor)
                binding.ivFailed.hide()
                binding.fourthText.text = text
            }
            "error" -> {
                binding.thirdText.text = itemView.context.getString(R.string.referral_failed)
                textColor = ContextCompat.getColor(itemView.context, R.color.error)
                binding.thirdText.setTextColor(textColor)
                binding.ivFailed.show()
                binding.fourthText.text = text
            }
            "paid" -> {
                binding.thirdText.text = itemView.context.getString(R.string.referral_rewarded)
                textColor = ContextCompat.getColor(itemView.context, R.color.green)
                binding.thirdText.setTextColor(textColor)
                binding.ivFailed.hide()
                // The reward string, such as "+$5", is passed as the substring to colour, so the
                // trailing words keep their normal colour.
                binding.fourthText.text = SpanUtils.colorSubstrings(itemView.context, text, R.color.green, reward)
            }
            else -> {
                binding.thirdText.text = ""
                binding.ivFailed.hide()
                binding.fourthText.text = text
            }
        }
        // secondText holds the purchase date and firstText the pay day, in the reverse of their
        // field order.
        binding.secondText.text = dateFormatter.convertIsoDate(history.purchaseDate, "dd MMM yyyy")
        binding.firstText.text = dateFormatter.convertIsoDate(history.payDay, "dd MMM yyyy")
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    init {
        // Set here rather than in bind, so a reused row keeps a single listener; it gets this
        // holder and a fixed 11.
        itemView.setOnClickListener(DispatchingClickListener(this, 11))
    }
}
