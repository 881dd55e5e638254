/*
 * Runs a three-step prescription flow inside one screen by swapping a child fragment in
 * fragment_container whenever the view model's currentStep changes. onCreate reads the patient and
 * consult ids from the arguments, passes them to the view model and fails fast if either is blank.
 * onViewCreated then binds the layout and starts observing the step. Back presses and purchase
 * events move between steps by writing currentStep, while the toolbar and header image leave the
 * flow entirely.
 */
package app.consultation.document

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.compose.util.getFragmentAppComponent
import app.security.ui.SecureBaseFragment
import app.ui.StatusBarColorController
import app.ui.viewBinding
import base.BackPressHandler
import base.BaseViewModel
import com.belrelin.codigo.R
import app.databinding.ProgressOverlayBinding
import androidx.core.os.bundleOf
import app.documents2.DocumentsFragment
import app.prescription.PrescriptionFragment
import com.belrelin.codigo.models.DeliveryDate
import prescription.delivery.PrescriptionDeliveryFragment
import javax.inject.Inject

class ConsultationDocumentFragment :
    SecureBaseFragment<ConsultationEvent>(R.layout.fragment_consultation_document),
    BackPressHandler {

    val binding by viewBinding(ProgressOverlayBinding::bind)

    val consultationViewModel: ConsultationDocumentViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    var patientId: String = ""
    var consultId: String = ""
    var fromHistory: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun screenTitle(): String = ""
    /**
     * Uses childFragmentManager, so each step lives inside this fragment and replace drops the
     * previous one; nothing is added to the back stack, which is why onBackPressed moves between
     * steps by writing currentStep instead.
     */
    fun replaceContent(fragment: SecureBaseFragment<*>) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment, null)
        transaction.commit()
    }

    /**
     * Always returns true, so the back press is consumed even for a step value other than 1, 2 or
     * 3, where nothing happens. For example, on step 3 with isHomeDelivery null or false the user
     * returns to step 1, not step 2.
     */
    override fun onBackPressed(): Boolean {
        this@ConsultationDocumentFragment.requireActivity().currentFocus?.clearFocus()
        val currentStep = consultationViewModel.currentStep.value
        when (currentStep) {
            1 -> navigator().navigateBack(null)
            2 -> consultationViewModel.currentStep.value = 1
            3 -> {
                if (consultationViewModel.isHomeDelivery == true) {
                    navigator().navigateBack(null)
                } else {
                    consultationViewModel.currentStep.value = 1
                }
            }
        }
        return true
    }

    /** Opened from the visit history list: back to it. */
    private fun navigateBackToConsultationHistory() = navigator().navigateBack(null)

    /** Back to the root screen of the current tab. */
    private fun navigateBackToMyTab() = navigator().clearStack()

    private fun navigateToHome() = navigator().goToHome()

    override fun getViewModel(): BaseViewModel<*> =
        consultationViewModel

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarColorController(requireActivity(), this, R.color.yellow)
        // If arguments is null the ids stay empty and the require below throws
        // IllegalArgumentException; missing keys fall back to empty strings with the same result.
        arguments?.apply {
            patientId = getString("extra-patientId") ?: ""
            consultId = getString("extra-consultId") ?: ""
            fromHistory = getBoolean("from-history",false)
            consultationViewModel.consultId = this@ConsultationDocumentFragment.consultId
            consultationViewModel.patientId = this@ConsultationDocumentFragment.patientId
        }
        require(patientId.isNotBlank() && consultId.isNotBlank()) {
            "Both patientId and consultId must not be blank"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewState(consultationViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // fromHistory, read from the arguments in onCreate, decides whether the toolbar pops one
        // screen or clears the whole stack of the current tab.
        binding.paymentWebToolbar.setOnClickListener { if (fromHistory) navigateBackToConsultationHistory() else navigateBackToMyTab() }
        binding.headerImage.setOnClickListener {
            navigateToHome()
        }
        binding.progressBar.max = 90

        // Subscribe to step changes to navigate between fragments
        consultationViewModel.currentStep.observe(viewLifecycleOwner) { step ->
            when (step) {
                1 -> {
                    // Each step replaces whatever is in fragment_container: the prescription,
                    // then the delivery form, then the consultation documents.
                    replaceContent(PrescriptionFragment())
                }

                2 -> {
                    replaceContent(PrescriptionDeliveryFragment())
                }

                // The time slot is read when step 3 is reached; with no slot selected,
                // deliveryTime is null and deliverToday is false.
                3 -> {
                    replaceContent(DocumentsFragment().apply {
                        arguments = bundleOf(
                            "patientId" to this@ConsultationDocumentFragment.patientId,
                            "consultId" to this@ConsultationDocumentFragment.consultId,
                            "deliveryTime" to consultationViewModel.selectedTimeSlot?.description,
                            "deliverToday" to (consultationViewModel.selectedTimeSlot?.deliveryDate == DeliveryDate.TODAY)
                        )
                    })
                }
            }
        }
    }

    override fun onEvent(event: ConsultationEvent) {
        when (event) {
            is ConsultationEvent.Error -> showErrorDialog(event.error)
            is ConsultationEvent.UpdatePatientFailed -> showErrorDialog(event.error)
            is ConsultationEvent.PurchaseFailed -> showErrorDialog(event.error)
            is ConsultationEvent.PrescriptionPurchased -> {
                // Marking home delivery first makes a later back press from step 3 leave the
                // screen instead of returning to step 1.
                consultationViewModel.isHomeDelivery = true
                consultationViewModel.currentStep.value = 3
            }
        }
    }

    override fun getAnalyticsName(): String = "consultation_document"

    companion object
}
