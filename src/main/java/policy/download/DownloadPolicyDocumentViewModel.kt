/*
 * Loads a policy's document list and checks single documents for download. Both calls build their
 * payloads from docListRequest, so it must be set before either one runs. The list flows through
 * docListState, and the download check ends in downloadResult, which the fragment observes.
 */
package policy.download

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.PolicyApi
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandlingEither
import base.BaseViewModel
import co.obsatix.domain.models.customer.document.DocList
import co.obsatix.domain.models.customer.document.DocListPayload
import co.obsatix.domain.models.customer.document.Document
import co.obsatix.domain.models.customer.document.DownloadDocument
import com.belrelin.codigo.models.DocListRequest
import kotlinx.coroutines.launch

class DownloadPolicyDocumentViewModel(
    private val policyRepository: PolicyApi,
    private val errorHelper: ErrorHelper
) : BaseViewModel<DocumentEvent>() {

    val docListState = ViewStateHandlingEither<DocList>(viewModelScope, null, errorHelper)

    var policyType: String = ""
    var policyName: String = ""
    val downloadResult = MutableLiveData<Boolean>()

    lateinit var docListRequest: DocListRequest

    fun getDocList() {
        // The lambda reads docListRequest each time the fetcher runs, not when it is assigned.
        docListState.fetcher = {
            policyRepository.getDocList(
                with(docListRequest) {
                    DocListPayload(
                        cusomterId,
                        policyNumber,
                        systemId
                    )
                }
            )
        }
        docListState.fetch()
    }

    fun downloadDocument(doc: Document) {
        viewModelScope.launch {
            with(doc) {
                val action = policyRepository.getDocumentSize(
                    DownloadDocument(
                        documentId = documentId,
                        documentName = documentName,
                        policyNumber = docListRequest.policyNumber,
                        systemId = docListRequest.systemId,
                        customerId = docListRequest.cusomterId
                    )
                )

                // A size of 0 or -1 gives false and any other value, such as 2048, gives true.
                // Setting value directly works because viewModelScope runs on the main thread.
                downloadResult.value = when (action) {
                    0L, -1L -> false
                    else -> true
                }
            }
        }
    }
}
