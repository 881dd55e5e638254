/*
 * Turns nullable payment and saved-traveller responses into domain models. Each method accepts a
 * null input and returns an object of empty strings and false flags for it. The methods are
 * independent of each other.
 */
package app.claim.mapper

import app.util.date.DateFormatter
import co.obsatix.domain.models.customer.payment.result.TransactionAndOrderId
import co.obsatix.domain.models.payment.result.SavedCard
import co.obsatix.domain.models.product.travel.Traveller
import com.belrelin.data.model.response.customer.payment.TransactionAndOrderIdData
import com.belrelin.data.model.response.payment.SavedCardData
import com.belrelin.data.model.response.saved.traveller.SavedTravellerData

class CustomerMapper(
    private val dateFormatter: DateFormatter,
) {

        /**
         * A null card, or a missing isDefault, gives a non-default card. The response's id becomes
         * cardId.
         */
        public fun toSavedCard(data: SavedCardData?): SavedCard {
            return SavedCard(
                cardType = data?.cardType.orEmpty(),
                cardId = data?.id.orEmpty(),
                cardNo = data?.cardNo.orEmpty(),
                isDefault = data?.isDefault ?: false,
                expiryMonth = data?.expiryMonth.orEmpty(),
                expiryYear = data?.expiryYear.orEmpty(),
            )
        }

        /**
         * The response's lowercase htmlcontent field fills htmlContent, and all three values
         * default to empty strings.
         */
        public fun toTransactionAndOrderId(data: TransactionAndOrderIdData?): TransactionAndOrderId {
            return TransactionAndOrderId(
                transactionId = data?.transactionId.orEmpty(),
                orderId = data?.orderId.orEmpty(),
                htmlContent = data?.htmlcontent.orEmpty(),
            )
        }

        /**
         *  Mapping Data class from the Repository
         * */
        public fun toSavedTraveller(data: SavedTravellerData?): Traveller {
            // Saved travellers always start unchecked, flagged as saved, with no NRIC error. The
            // masked NRIC from the response fills nric.
            return Traveller(
                id = data?.id.orEmpty(),
                fullName = data?.name.orEmpty(),
                nric = data?.maskedNRIC.orEmpty(),
                isChecked = false,
                isSavedTraveller = true,
                nricError = null,
            )
        }
}
