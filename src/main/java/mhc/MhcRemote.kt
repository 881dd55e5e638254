package mhc

import app.errors.AppException
import co.obsatix.domain.models.ecard.activation.Benefits
import co.obsatix.domain.models.ecard.activation.EcardActivationPayload
import util.either.Either

/**
 * The medical card (MHC) calls to the backend: activating an e-card and reading a policy's
 * benefits.
 */
interface MhcRemote {

    suspend fun activateEcard(payload: EcardActivationPayload): Either<AppException, Any>

    suspend fun getBenefits(policyNumber: String): Either<AppException, Benefits>
}
