/*
 * A fragment for the prescription delivery step. It binds its layout to a
 * ConsultationDocumentViewModel shared with the parent fragment, and on view creation it wires the
 * input listeners and starts loading the patient and generating time slots. Observers fill the
 * address fields from the patient and show the confirmed slot. Events arrive in handleEvent: a
 * completed purchase sets home delivery and moves to step 3, and each failure shows an error
 * dialog.
 */
package prescription.delivery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.compose.util.getFragmentAppComponent
import app.consultation.document.ConsultationDocumentViewModel
import app.consultation.document.ConsultationEvent
import app.consultation.document.GenerateTimeSlotsJob
import app.consultation.document.GetPatientCoroutine
import co.obsatix.domain.models.patient.get.Patient
import app.security.ui.SecureBaseFragment
import app.ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import app.ui.viewBinding
import com.belrelin.codigo.R
import app.databinding.FragmentPrescriptionDeliveryBinding
import com.belrelin.codigo.models.DeliveryDate
import kotlinx.coroutines.launch
import listeners.IndexedClickListener

class PrescriptionDeliveryFragment : SecureBaseFragment<Any>(R.layout.fragment_prescription_delivery) {

    val binding by viewBinding(FragmentPrescriptionDeliveryBinding::bind)
    /**
     * The owner is the parent fragment, so this fragment and its siblings share one view model,
     * and values such as currentStep last longer than this fragment.
     */
    val viewModel by viewModels<ConsultationDocumentViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * The base class uses this view model as the source of the events sent to handleEvent.
     */
    override fun getBaseViewModel(): BaseViewModel<*> = viewModel

    override fun injectDependencies() {
        getFragmentAppComponent().inject(this)
    }

    override fun getScreenName(): String = "PrescriptionDeliveryFragment"

    override fun getAnalyticsName(): String = "prescription-delivery"

    override fun handleEvent(event: Any) {
        // Assumes every event is a ConsultationEvent; any other type throws here.
        event as ConsultationEvent
        when (event) {
            is ConsultationEvent.PrescriptionPurchased -> {
                // The home-delivery flag is set before the step moves to 3.
                viewModel.isHomeDelivery = true
                viewModel.currentStep.value = 3
            }
            is ConsultationEvent.Error -> showErrorDialog(event.error)
            is ConsultationEvent.UpdatePatientFailed -> showErrorDialog(event.error)
            is ConsultationEvent.PurchaseFailed -> showErrorDialog(event.error)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding expressions can then observe LiveData, tied to the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        viewModel.patient.observe(viewLifecycleOwner) { currentPatient(it) }
        
        // The slot is a pair of the TimeSlot and its date text, for example "Tomorrow, <date>,
        // <description>". TODAY hides statusText and TOMORROW shows it.
        viewModel.confirmedSlot.observe(viewLifecycleOwner) { slot->
            when(slot.first.deliveryDate){
                DeliveryDate.TODAY -> {

                    binding.lastNameInput.text = "Today, ${slot.second}, ${slot.first.description}"
                    binding.statusText.visibility = View.GONE
                }
                DeliveryDate.TOMORROW -> {
                    binding.lastNameInput.text = "Tomorrow, ${slot.second}, ${slot.first.description}"
                    binding.statusText.visibility = View.VISIBLE
                }
            }
        }

        binding.lastNameInput.setOnClickListener(IndexedClickListener(this, 1))
        binding.etAddress.addTextChangedListener(AddressTextWatcher(this))
        binding.etPostalCode.addTextChangedListener(PostalCodeTextWatcher(this))
        binding.etUnitNo.addTextChangedListener(UnitNoTextWatcher(this))
        // Type 0 selects the purchase branch of PrescriptionClickListener.
        binding.saveButton.setOnClickListener(PrescriptionClickListener(this, 0))

        val patientId = viewModel.patientId
        // The two loads run as separate coroutines with no set order between them. Both start
        // again each time the view is created, and they are not cancelled when the view is
        // destroyed.
        viewModel.viewModelScope.launch { GetPatientCoroutine(viewModel, patientId).run() }
        val consultId = viewModel.consultId
        viewModel.viewModelScope.launch { GenerateTimeSlotsJob(viewModel, patientId, consultId).run() }
    }

    /**
     * Fills the delivery address fields from the patient's address; a patient without one leaves
     * them as typed.
     */
    private fun currentPatient(patient: Patient?) {
        val address = patient?.address ?: return
        // setText triggers the text watchers attached in onViewCreated, so filled values take the
        // same path as typed ones. street2 goes into the unit number field.
        binding.etAddress.setText(address.street1)
        binding.etUnitNo.setText(address.street2)
        binding.etPostalCode.setText(address.postalCode)
    }
}
