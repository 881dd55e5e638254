package app.claim.mapper

import app.util.date.DateFormatter
import co.obsatix.domain.models.promotion.Offer
import com.belrelin.data.model.response.promo.OfferData

/**
 * Maps [OfferData] (data layer) to [Offer] (domain model).
 */
class OfferMapper(val dateFormatter: DateFormatter) {

        /**
         * This never uses dateFormatter.
         * imageUrl2 stays nullable, while the other strings default to "".
         */
        fun toOffer(data: OfferData): Offer {
            return Offer(
                id = data.id.orEmpty(),
                title = data.title.orEmpty(),
                tag = data.tag.orEmpty(),
                smallImageUrl = data.imageUrl.orEmpty(),
                bigImageUrl = data.imageUrl2,
                ctaType = data.cta.orEmpty(),
                ctaLink = data.ctaLink.orEmpty(),
                navigationPage = data.navigationPage.orEmpty(),
            )
        }
}
