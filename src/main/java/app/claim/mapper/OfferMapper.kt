package app.claim.mapper

import app.util.date.DateFormatter
import co.obsatix.domain.models.promotion.Offer
import com.belrelin.data.model.response.promo.OfferData

/**
 * Maps [OfferData] (data layer) to [Offer] (domain model).
 */
class OfferMapper(val dateFormatter: DateFormatter) {

    companion object {

        /**
         * This is in the companion, so it needs no instance and never uses dateFormatter.
         * imageUrl2 stays nullable, while the other strings default to "".
         */
        fun toOffer(data: OfferData): Offer {
            return Offer(
                id = data.id.orEmpty(),
                title = data.title.orEmpty(),
                tag = data.tag.orEmpty(),
                imageUrl = data.imageUrl.orEmpty(),
                imageUrl2 = data.imageUrl2,
                cta = data.cta.orEmpty(),
                ctaLink = data.ctaLink.orEmpty(),
                navigationPage = data.navigationPage.orEmpty(),
            )
        }
    }
}
