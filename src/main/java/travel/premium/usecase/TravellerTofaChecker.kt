/*
 * Runs a Tofa check for each traveller in turn and succeeds only if none of the collected flags is
 * true.
 */
package travel.premium.usecase

import app.api2.TravelApi
import app.errors.AppException
import co.obsatix.domain.models.product.travel.Traveller
import co.obsatix.domain.models.product.travel.payload.TofaNativeTravelPayload
import util.either.Either

class TravellerTofaChecker(private val productRepository: TravelApi) {

    suspend fun allTofaPassed(travellers: List<Traveller>): Either<AppException, Boolean> {
        val tofaFlags = mutableListOf<Boolean>()

        // Saved travellers are identified by id, others by nric.
        travellers.forEach { traveller ->
            val payload = TofaNativeTravelPayload(
                name = traveller.fullName,
                nricNo =  if (!traveller.isSavedTraveller) traveller.nric
                        else traveller.id,
                productID = "TRAVEL",
                transactionType = "NB",
                isSavedTraveller = traveller.isSavedTraveller
            )

            val res = productRepository.purchaseNativeTravel(payload)

            var failure: AppException? = null
            res.fold(
                fnL = { failure = it },
                fnR = TofaFlagCollector(tofaFlags)
            )
            // Returns at the first failed call, so later travellers are not checked.
            failure?.let { return Either.Left(it) }
        }

        // An empty traveller list yields Right(true), and otherwise the result is true only when
        // every collected active and positive flag is false.
        val anyRejected = tofaFlags.any { it }
        return Either.Right(!anyRejected)
    }
}
