/*
 * Shows one clinic consultation. It reads the patient and consult ids from its arguments, sets up
 * two lists and three buttons, and then asks the view model to load the detail. Each loaded detail
 * arrives through consultationDetail and fills the doctor image and both adapters. Document taps
 * either e-mail through the view model or go to the consult service's download check, and button
 * taps are sent as Show events. onEvent turns error and e-mail success events into dialogs.
 */
package visitdetail

import com.belrelin.codigo.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.compose.util.getFragmentAppComponent
import app.compose.util.showForFragment
import app.databinding.FragmentVisitDetailBinding
import app.documents2.DocumentAction
import app.documents2.DocumentsAdapter
import app.prescription.PrescriptionAdapter
import app.security.ui.SecureBaseFragment
import app.ui.viewBinding
import base.BaseViewModel
import co.obsatix.domain.models.consult.detail.DownloadMedicalDoc
import com.bumptech.glide.Glide
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

class VisitDetailFragment : SecureBaseFragment<Any?>(R.layout.fragment_visit_detail) {

    private val binding by viewBinding(FragmentVisitDetailBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var prescriptionAdapter: PrescriptionAdapter
    lateinit var adapter: DocumentsAdapter
    /**
     * Built lazily from the injected factory on first access, so viewModelFactory must be injected
     * before onViewCreated reads viewModel.
     */
    private val viewModel: VisitDetailViewModel by viewModels { viewModelFactory }

    /**
     * Filled from the arguments in onViewCreated; if it stays empty, onViewCreated throws.
     */
    private var patientId = ""
    private var consultId = ""

    override fun provideViewModel(): BaseViewModel<*> =
        viewModel

    override fun injectDependencies() {
        getFragmentAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        arguments?.getString("extra-patientId")?.let {
            patientId = it
        }
        arguments?.getString("extra-consultId")?.let {
            consultId = it
        }

        // When a bundle exists, getBoolean falls back to false for a missing key, so isOverseas is
        // set whenever arguments are present. It must be set before the load below, because the
        // view model's show flags read it when the detail arrives.
        arguments?.getBoolean("isOverseas", false)?.let{
            viewModel.isOverseas=it
        }

        // Both ids feed the load, e-mail and download requests below, so a missing or empty
        // argument stops the screen here instead of sending empty ids.
        if (patientId.isEmpty() || consultId.isEmpty()) {
            throw IllegalArgumentException("Dev error. PatientId and ConsultId should not be null.")
        }

        prescriptionAdapter = PrescriptionAdapter()
        with(binding.commentList) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = prescriptionAdapter
        }

        // Email actions go through the view model, which later reports success or failure as an
        // event. Download actions build a request from both ids and the document and pass it to
        // the consult service's canDownloadDoc. Every other action does nothing.
        adapter = DocumentsAdapter { action ->
            when (action) {
                is DocumentAction.Email -> {
                    val doc = action.doc
                    viewModel.emailMedicalDoc(patientId, consultId, doc)
                }
                is DocumentAction.Download -> {
                    val doc = action.doc
                    // org is fixed to FWD, the same value the view model uses when it e-mails a
                    // document.
                    val downloadDoc = DownloadMedicalDoc(
                        consultExtId = consultId,
                        patientId = patientId,
                        org = "FWD",
                        documentId = doc.documentId,
                        documentName = doc.documentName
                    )

                    viewModel.consultRepository.canDownloadDoc(downloadDoc)
                }
                else -> {
                }
            }

        }

        binding.postList.adapter = adapter
        binding.postList.layoutManager = LinearLayoutManager(requireContext())

        binding.coverImage.setOnClickListener {
            viewModel.sendEvent(SHOW_EMAIL_MEDICAL_DOC_EVENT)
        }

        binding.secondaryButton.setOnClickListener {
            viewModel.sendEvent(SHOW_RATING_EVENT)
        }

        // The button only reacts between 09:00 and 21:00 Singapore time
        val hour = Calendar.getInstance(TimeZone.getTimeZone("Asia/Singapore")).get(Calendar.HOUR_OF_DAY)
        // The hour is read once, when the view is created. At 20:59 the hour is 20, so the
        // listener is attached; at 21:00 the hour is 21, so the button gets no listener for as
        // long as this view lives.
        if (hour in 9 until 21) {
            binding.primaryButton.setOnClickListener {
                viewModel.sendEvent(SHOW_CONTACT_CLINIC_EVENT)
            }
        }

        binding.websiteText.text = consultId
        // Runs for each new detail; a null detail passes null to the image loader and empty lists to both
        // adapters.
        viewModel.consultationDetail.observe(viewLifecycleOwner) {
            Glide.with(this)
                .load(it?.doctor?.doctorProfilePic)
                .into(binding.avatar)

            prescriptionAdapter.setItems(it?.prescriptions.orEmpty())
            adapter.setItems(it?.medicalDocs.orEmpty())

        }

        showForFragment(R.dimen.density140, this)
        // The load starts last, after the observer is registered and isOverseas is set.
        viewModel.loadConsultDetail(patientId, consultId)
    }

    /**
     * The cast throws for any event that is not a VisitDetailEvent. Show events also arrive here
     * and are ignored.
     */
    override fun onEvent(event: Any?) {
        event as VisitDetailEvent
        when (event) {
            is VisitDetailEvent.Error -> showErrorDialog(event.error)
            is VisitDetailEvent.EmailDocumentSuccess -> showSuccessDialog(event.msg)
            is VisitDetailEvent.Show -> Unit
        }
    }

    override fun getScreenName(): String? =
        "VisitDetailFragment"

    override fun getAnalyticsName(): String? =
        "clinic-visit-detail"
}
