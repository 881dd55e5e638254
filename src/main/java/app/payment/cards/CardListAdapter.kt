/*
 * Shows saved credit cards as rows with a masked number and an icon, and outlines the row whose
 * token matches selectedToken. In delete mode each row shows its delete icon and stops taking row
 * taps; the icon's ClickListener sends CardAction.Delete through onAction. Both fields are read
 * only in bind, so a change shows on rows bound after it.
 */
package app.payment.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.base.BaseAdapter
import app.base.BaseViewHolder
import app.claim.form.ClickDispatcher
import app.databinding.ItemImageTextBinding
import co.obsatix.domain.models.payment.result.CreditCardResult
import com.bumptech.glide.Glide

class CardListAdapter(
    val onAction: (CardAction) -> Unit,
) : BaseAdapter<CreditCardResult>() {

    var selectedToken: String = ""

    var deleteMode: Boolean = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemImageTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as CardViewHolder).bind(items[position])
    }

    inner class CardViewHolder(
        private val binding: ItemImageTextBinding,
    ) : BaseViewHolder<CreditCardResult>(binding) {

        /**
         * Resolved once per holder, on the first bind that needs each colour.
         */
        private val selectedTextColor by lazy {
            ContextCompat.getColor(binding.root.context, R.color.brand_primary_blue)
        }

        private val normalTextColor by lazy {
            ContextCompat.getColor(binding.root.context, R.color.dark_charcoal_grey)
        }

        init {
            binding.textContainer.setOnClickListener(ClickDispatcher(2, this@CardListAdapter, this))
            binding.imageEnd.setOnClickListener(ClickListener(0, this@CardListAdapter, this))
        }

        override fun bind(item: CreditCardResult) {
            // Kept on the holder because the delete ClickListener reads holder.item when the icon
            // is tapped.
            this.item = item

            with(binding) {
                text.text = item.maskCardNo

                imageEnd.isVisible = deleteMode

                // In delete mode the row ignores taps, so only the delete icon acts.
                textContainer.isClickable = !deleteMode

                Glide.with(itemView.context)
                    .load(item.cardIcon)
                    .into(image)

                val isSelected = item.token == selectedToken

                // Both branches set the background and the colour because recycled holders would
                // otherwise keep the previous card's look.
                if (isSelected) {
                    textContainer.setBackgroundResource(R.drawable.selected_outline)
                    text.setTextColor(selectedTextColor)
                } else {
                    textContainer.setBackgroundResource(R.drawable.default_outline)
                    text.setTextColor(normalTextColor)
                }
            }
        }
    }
}
