/*
 * Shows the documents of one consultation, with an optional delivery-time block and a button that
 * closes the activity. onCreate reads the patient, consult and delivery settings from the fragment
 * arguments. onViewCreated then sets the header texts, wires the adapter and starts the detail
 * fetch. The view model publishes the consultation detail, and its medicalDocs list is fed to the
 * adapter. Its one-off DocumentEvent values come back through handleEvent as dialogs. A row action
 * goes either to the view model's emailDoc or straight to the repository's canDownloadDoc.
 */
package app.documents2

import com.belrelin.codigo.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.consultation.document.ConsultationDocumentFragment
import app.databinding.ContentListBinding
import app.ui.extensions.hide
import app.ui.extensions.show
import app.security.ui.SecureBaseFragment
import co.obsatix.domain.models.consult.detail.DownloadMedicalDoc
import co.obsatix.domain.models.consult.detail.MedicalDoc
import javax.inject.Inject

class DocumentsFragment : SecureBaseFragment<Any>() {

    private lateinit var binding: ContentListBinding
    /**
     * The view model is created lazily on first access with viewModelFactory, so inject() must
     * fill the factory before anything reads viewModel.
     */
    private val viewModel: DocumentsViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var shouldDisplayDeliveryInfo: Boolean? = null
    internal var patientId: String? = null
    internal var consultId: String? = null
    private var deliveryTime: String? = null
    internal var docsAdapter: DocumentsAdapter? = null
    private var deliverToday = true

    companion object {
        /**
         * Delegates to DocumentsViewModel.emailDoc, which reports the outcome as a DocumentEvent.
         */
        fun sendMedicalDoc(
            viewModel: DocumentsViewModel,
            patientId: String,
            consultId: String,
            doc: MedicalDoc
        ) {
            viewModel.emailDoc(patientId, consultId, doc)
        }

        fun downloadMedicalDoc(
            vm: DocumentsViewModel,
            patientId: String,
            consultId: String,
            doc: MedicalDoc
        ) {
            // Calls the repository directly rather than a view-model method, with the same
            // DownloadMedicalDoc fields that emailDoc builds.
            vm.consultRepository.canDownloadDoc(
                DownloadMedicalDoc(
                    "FWD",
                    patientId,
                    consultId,
                    doc.documentName,
                    doc.documentId
                )
            )
        }
    }

    override fun getBaseViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Bundle.getBoolean yields false for a missing key, so deliverToday keeps its default of
        // true only when there are no arguments at all. getString yields null for a missing key,
        // which leaves the field unset.
        arguments?.getBoolean("deliverToday")?.let { deliverToday = it }
        arguments?.getString("patientId")?.let { patientId = it }
        arguments?.getString("consultId")?.let { consultId = it }
        arguments?.getString("deliveryTime")?.let { deliveryTime = it }
        arguments?.getBoolean("shouldDisplayDeliveryInfo")
            ?.let { shouldDisplayDeliveryInfo = it }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View {
        binding = ContentListBinding.inflate(layoutInflater, viewGroup, false)
        // This is needed so that LiveData read by the layout's binding expressions through detail
        // updates along with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.detail = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // show subtitle - delivery method for which the doctor intends to send the documents
        binding.headerText.text = getString(if (deliverToday) R.string.main_docs_sent_today else R.string.main_docs_sent_tomorrow)
        binding.contentText.text = deliveryTime

        // Shows the close text when the parent ConsultationDocumentFragment has fromHistory set to
        // true, and the end-call text otherwise. In both cases the click handler below finishes
        // the activity.
        binding.confirmButton.text = getString(if (((parentFragment as? ConsultationDocumentFragment)?.fromHistory == true)) R.string.shared_close else R.string.shared_endcall)

        // patientId and consultId are forced with !!, so a row tap throws if either argument was
        // absent.
        docsAdapter = DocumentsAdapter { action ->
            when (action) {
                // send medical doc via email
                is DocumentAction.Email -> sendMedicalDoc(viewModel, patientId!!, consultId!!, doc = action.doc)
                is DocumentAction.Download -> downloadMedicalDoc(viewModel, patientId!!, consultId!!, action.doc)
            }
        }
        binding.contentList.adapter = docsAdapter
        binding.contentList.layoutManager = LinearLayoutManager(requireContext())

        viewModel.consultDetail.observe(viewLifecycleOwner) { detail ->
            docsAdapter?.submitList(detail.medicalDocs)
        }

        binding.confirmButton.setOnClickListener {
            requireActivity().finish()
        }

        // Both null (no arguments) and false hide the delivery block and the divider.
        if(shouldDisplayDeliveryInfo == true) {
            binding.contentLayout.show()
            binding.divider.show()
        } else {
            binding.contentLayout.hide()
            binding.divider.hide()
        }

        // The observer above is already registered, so a successful fetch sets consultDetail and
        // fills the list. This call also throws if patientId or consultId is missing.
        viewModel.getConsultationDetail(patientId!!, consultId!!)
    }

    /**
     * Events of any other type are ignored.
     */
    override fun handleEvent(event: Any) {
        when (event) {
            is DocumentEvent.Error -> showErrorDialog(event.error)
            is DocumentEvent.EmailDocumentSuccess -> showSuccessDialog(event.msg)
        }
    }

    override fun getScreenName(): String = "DocumentsFragment"
    override fun getAnalyticsName(): String = "review-documents"
}
