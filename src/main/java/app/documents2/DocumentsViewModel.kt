/*
 * Loads one consultation's detail and asks the service to deliver a document, reporting results as
 * LiveData flags and one-off DocumentEvent values. consultDetail is the source for the derived
 * address and verification-code values that the screen reads. Each call runs in viewModelScope and
 * folds an Either. The left branch becomes an Error event, and the right branch either stores data
 * or sends a success message.
 */
package app.documents2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api2.ConsultService
import app.base.BaseViewModel
import app.travel.errors.ErrorHelper
import co.obsatix.domain.models.FwdMessage
import co.obsatix.domain.models.consult.detail.ConsultationDetail
import co.obsatix.domain.models.consult.detail.DownloadMedicalDoc
import co.obsatix.domain.models.consult.detail.MedicalDoc
import kotlinx.coroutines.launch

class DocumentsViewModel(
    val consultRepository: ConsultService,
    val errorHelper: ErrorHelper
) : BaseViewModel<DocumentEvent>() {

    val consultDetail = MutableLiveData<ConsultationDetail>()

    val loadingState = MutableLiveData<Boolean>()

    val sendingEmail = MutableLiveData<Boolean>()

    /**
     * Joins street1, street2 and postal code with single spaces, and gives an empty string when
     * the detail has no deliveryDetail.
     */
    val deliveryAddress = consultDetail.map {

        it.deliveryDetail?.let {
            "${it.street1} ${it.street2} ${it.postalCode}"
        } ?: ""
    }

    /**
     * False for empty or whitespace-only text. For example, three empty fields join to two spaces,
     * which counts as blank.
     */
    val hasDeliveryAddress = deliveryAddress.map {
        it.isBlank().not()
    }

    val verificationCode = consultDetail.map {
       it.deliveryDetail?.verificationCode ?: ""
    }

    fun getConsultationDetail(patientId: String, consultId: String) {
        viewModelScope.launch {
            loadingState.value = true
            // Both branches reset loadingState before publishing, so the loading flag clears on
            // success and on failure alike.
            consultRepository.getConsultationDetail(patientId, consultId).fold(
                {
                    loadingState.value = false
                    sendEvent(DocumentEvent.Error(errorHelper.toFwdError(it)))
                },
                {
                    loadingState.value = false
                    consultDetail.value = it
                }
            )
        }
    }

    fun emailDoc(patientId: String, consultId: String, doc: MedicalDoc) {
        viewModelScope.launch {
            sendingEmail.value = true
            // The email request goes through the service's downloadMedicalDoc with these fields,
            // and any right result is reported with the fixed message below.
            val either = consultRepository.downloadMedicalDoc(
                DownloadMedicalDoc(
                    "FWD",
                    patientId,
                    consultId,
                    doc.documentName,
                    doc.documentId
                )
            )
            either.fold(
                {
                    // sendingEmail is cleared in both branches so that the sending state ends
                    // whatever the outcome.
                    sendingEmail.value = false
                    sendEvent(
                        DocumentEvent.Error(
                            errorHelper.toFwdError(it)
                        )
                    )
                },
                {
                    sendingEmail.value = false
                    sendEvent(
                        DocumentEvent.EmailDocumentSuccess(
                            FwdMessage(
                                "Email has been sent successfully.",
                                "Please check your inbox to view the documents.",
                            )
                        )
                    )
                }
            )
        }
    }

}
