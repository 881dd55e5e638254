/*
 * Handles a click in one of two modes, chosen by type. Type 0 treats the target as a
 * PrescriptionDeliveryFragment and starts a DeliveryPrescriptionJob in its view model's scope. Any
 * other type treats it as a MedicalDocViewHolder and sends a Download action for its item. The
 * target must match the type, or the cast throws ClassCastException.
 */
package prescription.delivery

import android.view.View
import app.consultation.document.DeliveryPrescriptionJob
import app.documents2.DocumentAction
import app.documents2.MedicalDocViewHolder
import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.consult.detail.MedicalDoc
import kotlinx.coroutines.launch

/**
 * Click listener shared by the prescription purchase button (type 0) and the medical document download.
 */

class PrescriptionClickListener(val target: Any, val type: Int) : View.OnClickListener{

    override fun onClick(view: View?) {
        when(type){

            0 -> {
                target as PrescriptionDeliveryFragment
                with(target){
                    // The ids are read when the click happens, before the coroutine starts.
                    val patientId = viewModel.patientId
                    val consultId = viewModel.consultId
                    // The job runs in the view model's scope, so it keeps going if the view goes
                    // away and is cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch {
                        DeliveryPrescriptionJob(viewModel, patientId, consultId).run()
                    }
                }
            }

            else -> {
                with(target as MedicalDocViewHolder){
                    // Throws if the item is null or is not a MedicalDoc.
                    onAction(DocumentAction.Download(item!! as MedicalDoc))
                }
            }

        }
    }

}
