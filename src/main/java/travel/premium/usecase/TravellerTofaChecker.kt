package travel.premium.usecase

import app.api2.TravelApi
import app.errors.AppException
import co.obsatix.domain.models.product.travel.Traveller
import co.obsatix.domain.models.product.travel.payload.TofaNativeTravelPayload
import util.either.Either

class TravellerTofaChecker(private val productRepository: TravelApi) {

    suspend fun allTofaPassed(travellers: List<Traveller>): Either<AppException, Boolean> {
        val tofaFlags = mutableListOf<Boolean>()

        // Travellers are checked one by one; the first failure returns Left, and later travellers
        // are not checked.
        travellers.forEach { traveller ->
            val payload = TofaNativeTravelPayload(
                fullName = traveller.fullName,
                idNo =  if (!traveller.isSavedTraveller) traveller.nric
                        else traveller.id,
                lob = "TRAVEL",
                planCode = "NB",
                isStaffInquiry = traveller.isSavedTraveller
            )

            val res = productRepository.purchaseNativeTravel(payload)

            var failure: AppException? = null
            res.fold(
                onLeft = { failure = it },
                onRight = TofaFlagCollector(tofaFlags)
            )
            failure?.let { return Either.Left(it) }
        }

        // Any true flag rejects; no travellers gives Right(true).
        val anyRejected = tofaFlags.any { it }
        return Either.Right(!anyRejected)
    }
}
