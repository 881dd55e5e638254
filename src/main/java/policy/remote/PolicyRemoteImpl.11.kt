package policy.remote

import app.api.PolicyService
import app.claim.mapper.ClaimApi
import app.claim.mapper.ClaimHistoryMapper
import app.claim.mapper.ClaimMapperKt
import app.claim.mapper.ClaimMaidRequestMapper
import app.claim.mapper.CyberMapper
import app.claim.mapper.PolicyMapper
import app.coroutines.CoroutineDispatcherHolder
import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleCallEither
import app.session.SessionStorage
import app.util.date.DateFormats
import app.util.date.DateFormatter
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.UpdatePatientIdData
import co.obsatix.domain.models.customer.policy.UpdatePatientIdPayload
import co.obsatix.domain.models.customer.policy.cyber.CyberRedeemPayload
import co.obsatix.domain.models.ecard.activation.CheckActivation
import co.obsatix.domain.models.ecard.activation.CheckActivationPayload
import com.belrelin.data.model.request.ecard.CheckActivationRequest
import com.belrelin.data.model.request.policy.CyberRedeemRequest
import com.belrelin.data.model.request.policy.PaymentDetails
import com.belrelin.data.model.request.policy.PolicyHolderDetails
import com.belrelin.data.model.request.policy.UpdatePatientIdRequest
import com.belrelin.data.model.response.claim.ClaimStructureData
import com.belrelin.data.model.response.ecard.CheckActivationData
import com.belrelin.data.model.response.policy.UpdatePatientIdResponse
import javax.inject.Inject
import util.either.Either

// Remote data source for policy and claim calls.
class PolicyRemoteImpl @Inject constructor(
    private val api: PolicyService,
    private val dispatcher: CoroutineDispatcherHolder,
    private val claimMapper: ClaimMapperKt,
    private val claimRemote: SessionStorage,
    private val claimMaidRequestMapper: ClaimMaidRequestMapper,
    private val claimHistoryMapper: ClaimHistoryMapper,
    private val policyMapper: PolicyMapper,
    private val claimService: CyberMapper,
    private val patientIdMapper: ClaimApi,
    private val cacheStore: DateFormatter,
) : PolicyRemote {
  /**
   * Error mapper for redeemCyberInsurance that returns the Left unchanged, so the call's
   * AppException reaches the caller as is.
   */
  private object RedeemCyberInsuranceLambda : (Either.Left<AppException>) -> Either.Left<AppException> {
    override fun invoke(p1: Either.Left<AppException>): Either.Left<AppException> = p1
  }

  /**
   * Holds a claim structure together with the region and type it was fetched for.
   */
  class CachedClaimStructure(val region: String, val type: String, val structure: ClaimStructureData)

  override suspend fun redeemCyberInsurance(payload: CyberRedeemPayload): Either<AppException, Any> = dispatcher.handleCallEither({
      /**
       * All three request objects take positional arguments, so the order must match their
       * constructors; a swap between fields of the same type would still compile.
       */
      val paymentDetails = PaymentDetails(payload.paymentDetails.amount,payload.paymentDetails.creditExpiryDate,
          payload.paymentDetails.currencyCode,payload.paymentDetails.customerConsentCreditCard,payload.paymentDetails.marketingConsent,payload.paymentDetails.merchantId,payload.paymentDetails.merchantReference,
          payload.paymentDetails.partyName,payload.paymentDetails.paymentAccount,payload.paymentDetails.paymentMode,
          payload.paymentDetails.promoCode,payload.paymentDetails.promoPercentage,payload.paymentDetails.promoValue,
          payload.paymentDetails.token,payload.paymentDetails.transactionReference)

      val holderDetails = PolicyHolderDetails( payload.policyHolderDetails.blockHouseNo,payload.policyHolderDetails.dob,
          payload.policyHolderDetails.email,payload.policyHolderDetails.fullAddress,payload.policyHolderDetails.fullName,
          payload.policyHolderDetails.gender,payload.policyHolderDetails.mobileNo,payload.policyHolderDetails.nric,
          payload.policyHolderDetails.postCode,payload.policyHolderDetails.preferredName,payload.policyHolderDetails.streetName)

      val body = CyberRedeemRequest(payload.effectiveDate,paymentDetails,
          holderDetails,payload.proposalDate,payload.umbrellaPolicyId,payload.planCat,
          payload.sessionID, payload.transactionID,payload.orderID, payload.cardTokenID,payload.saveCard,)
      /**
       * The success mapper passes the response through untouched, which is why the result type is
       * Any.
       */
      api.redeemCyberInsurance(body)
  },{ data -> data },RedeemCyberInsuranceLambda)

  /**
   * Both claim submissions look up the claim structure for region and type first; foldSuspend then
   * picks the handler for that result.
   */
  override suspend fun submitHomeClaim(region: String, type: String,
                                       claimStepRecord: ClaimStepRecord, policy: Policy): Either<AppException, String> = getCachedClaimStructure(type = type, region = region).foldSuspend(SubmitHomeClaimMapper() , SubmitHomeClaimFlow(this, claimStepRecord, policy))

  override suspend fun submitCovidTravelClaim(region: String, type: String,
                                              claimStepRecord: ClaimStepRecord): Either<AppException, String> = getCachedClaimStructure(type = type, region = region).foldSuspend(SubmitCovidTravelClaimLambda() , SubmitCovidTravelClaimStepLambda(this, claimStepRecord))

  /**
   * Every nullable response field gets a default ("" or 0), so UpdatePatientIdData never holds a
   * null.
   */
  override suspend fun updatePatientId(payload: UpdatePatientIdPayload): Either<AppException, Any> = dispatcher.handleCallEither({
       val body = UpdatePatientIdRequest(payload.patientId,payload.nric,payload.policyNo)
       api.updatePatientId(body)
  }, { response: UpdatePatientIdResponse ->
    val data = UpdatePatientIdData(
      response.data ?:"",
      response.code ?:0,
      response.title ?:"",
      response.message ?:"",
      response.currentDateTime ?:""
    )
     // Errors here go through ResponseResultMapper, not FallbackErrorResultMapper as in
     // checkActivation.
     data
  },ResponseResultMapper)

  /**
   * A null activationDate or expiryDate becomes ""; a null returnDate is passed to convertIsoDate
   * as "" and formatted as "dd MMM yyyy".
   */
  override suspend fun checkActivation(payload: CheckActivationPayload): Either<AppException, CheckActivation> = dispatcher.handleCallEither({
       // The end date is reformatted from INPUT_DATE_FORMAT to OUTPUT_DATE_FORMAT before it is
       // sent.
       val expiry = DateFormatter.convertDate(payload.endDate, DateFormats.INPUT_DATE_FORMAT, DateFormats.OUTPUT_DATE_FORMAT)
       val body = CheckActivationRequest(expiry,payload.nric,payload.policyNo,payload.policyType)
       api.checkActivation(body)
  }, { codeJob: CheckActivationData ->
       CheckActivation(
         codeJob.activationAvailable,
         codeJob.activationDate ?:"",
         codeJob.expiryDate ?:"",
         codeJob.hasActivated,
         DateFormatter.convertIsoDate(codeJob.returnDate ?:"", "dd MMM yyyy"),
         codeJob.canProceed,
       )
  },FallbackErrorResultMapper)

}
