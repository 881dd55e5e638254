package policy.remote

import app.api.PolicyService
import app.claim.mapper.ClaimApi
import app.claim.mapper.ClaimHistoryMapper
import app.claim.mapper.ClaimMapperKt
import app.claim.mapper.CyberMapper
import app.claim.mapper.ListMerger
import app.claim.mapper.PolicyMapper
import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import app.util.date.DateFormatter
import co.obsatix.domain.models.customer.policy.AdditionalInfo
import co.obsatix.domain.models.customer.policy.AnswerDetailField
import co.obsatix.domain.models.customer.policy.AnswerField
import co.obsatix.domain.models.customer.policy.Bank
import co.obsatix.domain.models.customer.policy.PayoutMethod
import co.obsatix.domain.models.customer.policy.PayoutMethodSection
import co.obsatix.domain.models.customer.policy.SubQuestionField
import com.belrelin.data.model.response.claim.ClaimStructureData
import com.squareup.moshi.o_2
import tg.B_2
import util.either.Either

/**
 * Remote source for policy data that wraps PolicyService calls in Either results.
 */
class PolicyRemoteImpl(
	private val api: PolicyService,
	private val dispatcher: B_2,
	private val claimMapper: ClaimMapperKt,
	private val claimHistoryMapper: ClaimHistoryMapper,
	private val policyMapper: PolicyMapper, private val claimService: CyberMapper, private val patientIdMapper: ClaimApi,
	private val cacheStore: DateFormatter,
	private val moshi: o_2
) : PolicyRemote {


	/**
	 * A missing response or any null field never fails this mapping. Strings fall back to "",
	 * flags to false and lists to empty, so callers always get a fully populated section. Known
	 * answer codes get fixed labels, but the placeholder still takes the server's answerLabel, so
	 * the label and placeholder can differ for those codes. The "bank" code always gets "Select an
	 * option". Additional-info fields override only nameAccountHolder, nricAccountHolder and bank,
	 * so payNow and bankTransfer keep the server's label there. Payout-method answer fields are
	 * sorted with ListMerger after mapping, while additional-info answer fields keep the server's
	 * order. Only additional-info answer lists are converted to Bank entries; payout-method answer
	 * lists pass through unchanged.
	 */
	override suspend fun getPayoutConfig(): Either<AppException, PayoutMethodSection> {
		// The API call runs on dispatcher, and FallbackErrorResultMapper decides which
		// AppException is returned when the call fails. The response passed to mappedBlock may be
		// null, which is why every access below is null-safe.
		return handleFwdCallEither(dispatcher, mappingBlock = { api.getPayoutConfig() }, mappedBlock =  { response->
			PayoutMethodSection(
				PayoutMethod(
					questionCode = response?.payoutMethodSection?.payoutMethod?.questionCode ?: "",
					questionLabel = response?.payoutMethodSection?.payoutMethod?.questionLabel ?: "",
					questionFieldSequence = response?.payoutMethodSection?.payoutMethod?.questionFieldSequence
						?: "",
					questionMandatory = response?.payoutMethodSection?.payoutMethod?.questionMandatory
						?: false,
					questionMandatoryErrorMessage = response?.payoutMethodSection?.payoutMethod?.questionMandatoryErrorMessage
						?: "",
					answerValue = response?.payoutMethodSection?.payoutMethod?.answerValue ?: "",
					multipleAnswer = response?.payoutMethodSection?.payoutMethod?.multipleAnswer
						?: "",
					multipleAnswerLabel = response?.payoutMethodSection?.payoutMethod?.multipleAnswerLabel
						?: "",
					subQuestionField = response?.payoutMethodSection?.payoutMethod?.subQuestionField?.map { data ->
						SubQuestionField(
							label = data?.label ?: "",
							subLabel = data?.subLabel ?: "",
							infoText = data?.infoText ?: emptyList(),
							subQuestionList = data?.subQuestionList ?: emptyList()
						)
					} ?: emptyList(),
					answerField = response?.payoutMethodSection?.payoutMethod?.answerField?.map { data ->
						AnswerField(
							answerCode = data?.answerCode ?: "",
							answerTitle = data?.answerTitle ?: "",
							answerSubTitle = data?.answerSubTitle ?: "",
							// Known answer codes get fixed display labels
							answerLabel =  when(data?.answerCode) {

								"nameAccountHolder" -> {
									"Your full name (as per your NRIC/FIN)"
								}

								"nricAccountHolder" -> {
									"NRIC/FIN"
								}

								"payNow" -> {
									"PayNow"
								}

								"bank" -> {
									"Bank name"
								}

								"bankTransfer" -> {
									"Bank account"
								}

								else -> data?.answerLabel ?: ""
							},
							answerPlaceholder = if (data?.answerCode == "bank") "Select an option" else data?.answerLabel ?: "",
							answerFieldType = data?.answerFieldType ?: "",
							answerFieldSequence = data?.answerFieldSequence ?: "",
							answerDescription = data?.answerDescription ?: "",
							answerMandatory = data?.answerMandatory ?: false,
							answerMandatoryErrorMessage = data?.answerMandatoryErrorMessage ?: "",
							answerValue = data?.answerValue ?: "",
							icon = data?.icon ?: "",
							answerList = data?.answerList ?: emptyList(),

							)
					}?.sortedWith(ListMerger()) ?: emptyList(),
					answerFieldList = response?.payoutMethodSection?.payoutMethod?.answerFieldList
						?: emptyList(),
					questionFieldType = response?.payoutMethodSection?.payoutMethod?.questionFieldType
						?: ""
				),

				response?.payoutMethodSection?.additionalInfo?.map { data ->
					AdditionalInfo(
						questionCode = data?.questionCode ?: "",
						questionLabel = data?.questionLabel ?: "",
						questionFieldSequence = data?.questionFieldSequence ?: "",
						questionMandatory = data?.questionMandatory ?: false,
						questionMandatoryErrorMessage = data?.questionMandatoryErrorMessage ?: "",
						answerValue = data?.answerValue ?: "",
						multipleAnswer = data?.multipleAnswer ?: "",
						multipleAnswerLabel = data?.multipleAnswerLabel ?: "",
						subQuestionField = data?.subQuestionField ?: emptyList(),
						answerField = data?.answerField?.map { data ->
							AnswerDetailField(
								answerCode = data?.answerCode ?: "",
								answerTitle = data?.answerTitle ?: "",
								answerSubTitle = data?.answerSubTitle ?: "",
								answerLabel = when(data?.answerCode) {

									"nameAccountHolder" -> {
										"Your full name (as per your NRIC/FIN)"
									}

									"nricAccountHolder" -> {
										"NRIC/FIN"
									}


									"bank" -> {
										"Bank name"
									}


									else -> data?.answerLabel ?: ""
								},
								answerPlaceholder = if (data?.answerCode == "bank") "Select an option" else data?.answerLabel ?: "",
								answerFieldType = data?.answerFieldType ?: "",
								answerFieldSequence = data?.answerFieldSequence ?: "",
								answerDescription = data?.answerDescription ?: "",
								answerMandatory = data?.answerMandatory ?: false,
								answerMandatoryErrorMessage = data?.answerMandatoryErrorMessage
									?: "",
								answerValue = data?.answerValue ?: "",
								icon = data?.icon ?: "",
								answerList = data?.answerList?.map { data ->
									Bank(
										bankCode = data?.bankCode ?: "",
										description = data?.description ?: "")
								} ?: emptyList()
							)
						} ?: emptyList(),
						answerFieldList = data?.answerFieldList ?: emptyList(),
						questionFieldType = data?.questionFieldType ?: ""
					)
				} ?: emptyList()
			)
		}, errorMapper = FallbackErrorResultMapper)
	}

	/**
	 * Holds a claim structure together with the region and type it belongs to.
	 */
	class CachedClaimStructure(val region: String, val type: String, val structure: ClaimStructureData)
}
