/*
 * Renders a promo code card and sends taps on its three controls to the callbacks it was given.
 * bind fills in the icon and the HTML header and body. It then either starts a countdown, kept in
 * timer, that rewrites tvQuotaLabel every second, or shows a static quota label. When there is no
 * quota label, the label views are hidden.
 */
package app.promo.ui

import android.view.View
import androidx.core.text.HtmlCompat
import base.BaseViewHolder
import co.obsatix.domain.models.promotion.PromoCode
import com.bumptech.glide.Glide
import app.databinding.CardActionsBinding
import app.ui.extensions.hide
import app.ui.extensions.show
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import promotion.PromotionItem
import app.util.date.DateFormatter
import org.threeten.bp.format.DateTimeParseException

class PromoCodeViewHolder(
    val binding: CardActionsBinding,
    private val onClickedDiscoverProduct: (PromoCode) -> Unit,
    private val onClickedGetAQuote: (PromoCode) -> Unit,
    private val onClickedTermsAndCondition: (PromoCode) -> Unit,
) : BaseViewHolder<PromotionItem>(binding) {
    private val dateFormatter = DateFormatter
    val getAQuoteListener: (PromoCode) -> Unit get() = onClickedGetAQuote
    val discoverProductListener: (PromoCode) -> Unit get() = onClickedDiscoverProduct
    val termsListener: (PromoCode) -> Unit get() = onClickedTermsAndCondition
    var timer: PromoCountdownTimer? = null

    /**
     * Listeners are set once and look up the bound item when tapped: the primary button asks for a
     * quote, the secondary one opens the product, and valueText opens the terms.
     */
    init {
        binding.primaryButton.setOnClickListener {
            val item = item
            if (item is PromotionItem.PromoCodeItem) {
                onClickedGetAQuote(item.promoCode)
            }
        }
        binding.secondaryButton.setOnClickListener {
            val item = item
            if (item is PromotionItem.PromoCodeItem) {
                onClickedDiscoverProduct(item.promoCode)
            }
        }
        binding.valueText.setOnClickListener {
            val item = item
            if (item is PromotionItem.PromoCodeItem) {
                onClickedTermsAndCondition(item.promoCode)
            }
        }
    }

    override fun bind(item: PromotionItem) {
        this.item = item
        // bind accepts only PromoCodeItem; any other subtype makes this cast throw.
        val promoCodeItem = item as PromotionItem.PromoCodeItem
        val promoCode = promoCodeItem.promoCode
        Glide.with(binding.root).load(promoCode.iconUrl).into(binding.rightIcon)
        binding.captionText.text = HtmlCompat.fromHtml(
            promoCode.headerLabel,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            null,
            null
        )
        binding.titleText.text = HtmlCompat.fromHtml(
            promoCode.bodyLabel,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            null,
            null
        )

        if (promoCode.shouldShowCounter) {
            // Valid-to time as epoch millis, read in the Singapore time zone
            val time =
                try {
                    ZonedDateTime.parse(
                        promoCode.validTo,
                        DateTimeFormatter.ofPattern(""),
                    ).withZoneSameInstant(ZoneId.of("Asia/Singapore")).toInstant().toEpochMilli()
                } catch (e: DateTimeParseException) {
                    e.printStackTrace()
                    0L
                }
            // Example: a valid-to instant two hours ahead gives 7,200,000 ms, which the timer
            // counts down in one-second ticks.
            val remainingTime = time - ZonedDateTime.now().toInstant().toEpochMilli()
            // Holders are recycled, so the previous timer must be stopped here or it would keep
            // writing into the same label.
            timer?.cancel()
            timer = PromoCountdownTimer(remainingTime, this).also {
                it.start()
            }
            showCounterViews()
        } else {
            // Stops a countdown left over from an earlier promo code so it cannot overwrite the
            // quota text set below.
            timer?.cancel()
            val quotaLabel = promoCode.quotaLabel
            binding.tvQuotaLabel.text = quotaLabel
            if (quotaLabel.isNullOrEmpty()) {
                binding.tvQuotaLabel.hide()
                binding.stone.hide()
                binding.imageView3.hide()
            } else {
                showCounterViews()
            }
        }
        // The terms link shows only when hasTnc is true; GONE also frees its space.
        binding.valueText.visibility = if (promoCode.hasTnc) View.VISIBLE else View.GONE
    }

    private fun showCounterViews() {
        binding.tvQuotaLabel.show()
        binding.stone.show()
        binding.imageView3.show()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
