package policy.remote

import app.api.PolicyService
import app.claim.mapper.ClaimHistoryMapper
import app.claim.mapper.PolicyMapper
import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleFwdCallEither
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.customer.document.DocList
import co.obsatix.domain.models.customer.document.Document
import co.obsatix.domain.models.customer.policy.Policy
import com.belrelin.data.model.request.customer.DocListRequestParam
import com.belrelin.data.model.response.claim.ClaimStructureData
import com.belrelin.data.model.response.customer.document.DocListData
import com.squareup.moshi.Moshi
import tg.CoroutineDispatcherHolder
import util.either.Either

class PolicyRemoteImpl(
  private val api: PolicyService,
  private val dispatcher: CoroutineDispatcherHolder,
  private val policyMapper: PolicyMapper,
  private val claimMapper: ClaimMapper,
  private val claimHistoryMapper: ClaimOutPatientHistoryMapper,
  private val inPatientHistoryMapper: ClaimHistoryMapper,
  private val patientIdMapper: InPatientIdLabelMapper,
  private val claimService: ClaimProcessService,
  private val paSubmitService: PASubmitService,
  private val inPatientService: ClaimInPatientService,
  private val paReSubmitService: PAReSubmitService,
  private val cacheStore: CacheStore,
  private val moshi: Moshi,
) : PolicyRemote {

  override suspend fun submitPAClaim(
    customerId: String,
    systemId: String,
    paClaimData: ClaimStepRecord,
    policy: Policy
  ): Either<AppException, String> {
    // The claim structure is needed before the request can be built. If it cannot be obtained,
    // that error is returned as is and mapPolicy's mapping is never called.
    return getCachedClaimStructure(customerId, systemId)
      .foldSuspend(
        {
          // The error is re-wrapped so both fold branches yield the same Either<AppException,
          // String> type.
          Either.Left(it)
        },
        { claimStructureData ->
          policyMapper.mapClaimRequestModel(
            paClaimData,
            claimStructureData,
            policy
          )
        }
      )
  }

  override suspend fun getDocList(docListRequestParam: DocListRequestParam): Either<AppException, DocList> {
    // Every null field in the response becomes an empty string, and a null documents list becomes
    // an empty list, so the returned DocList holds no nulls.
    val remoteMapper: suspend (DocListData) -> DocList = {
      DocList(
        customerId = it.customerId.orEmpty(),
        policyNumber = it.policyNumber.orEmpty(),
        systemId = it.systemId.orEmpty(),
        documents = it.documents?.map { docItem ->
          Document(
            documentId = docItem.documentId.orEmpty(),
            documentName = docItem.documentName.orEmpty()
          )
        }.orEmpty(),
      )
    }

    // Failures are turned into AppException by FallbackErrorResultMapper. Only a successful
    // response reaches remoteMapper.
    return handleFwdCallEither(
      dispatcher = dispatcher,
      call = {
        api.getDocList(
          docListRequestParam
        )
      },
      transformer = remoteMapper,
      errorMapper = FallbackErrorResultMapper
    )
  }

  /**
   * cache data model
   */
  class CachedClaimStructure(
    val region: String,
    val type: String,
    val structure: ClaimStructureData,
  )
}
