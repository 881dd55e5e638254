/*
 * Shows the detail of one consultation. It reads the patient and consult ids from the fragment
 * arguments, binds the view model to the layout and asks the view model to load the detail. Load
 * failures come back as DetailEvent.Error through onEvent, which shows an error dialog.
 * viewModelFactory is lateinit, so inject must run before viewModel is first read.
 */
package app.oversea.visitdetail

import com.belrelin.codigo.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.compose.util.getFragmentAppComponent
import app.compose.util.showForFragment
import app.security.ui.SecureBaseFragment
import app.ui.foundation.BaseViewModel
import app.ui.viewBinding
import com.belrelin.codigo.databinding.FragmentOverseaVisitDetailBinding

class OverseaVisitDetailFragment : SecureBaseFragment<Any>(R.layout.fragment_oversea_visit_detail) {
    /**
     * Set by the component injection; the viewModels factory lambda reads it on first access, so
     * an earlier access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<OverseaVisitDetailViewModel> { viewModelFactory }
    private val binding: FragmentOverseaVisitDetailBinding by viewBinding(FragmentOverseaVisitDetailBinding::bind)

    /**
     * Stays empty unless the argument is present, and an empty value is treated as missing below.
     */
    private var patientId: String = ""
    private var consultId: String = ""

    override fun getViewModel(): BaseViewModel<DetailEvent> {
        return viewModel
    }

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the layout's LiveData bindings follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        arguments?.getString("extra-patientId")?.let {
            patientId = it
        }
        arguments?.getString("extra-consultId")?.let {
            consultId = it
        }

        // A missing or empty id fails fast, before any listener is set or any request is started.
        if (patientId.isEmpty() || consultId.isEmpty()) {
            throw IllegalArgumentException("Dev error. PatientId and ConsultId should not be null.")
        }


        binding.imageView.setOnClickListener {
        }

        binding.actionButton.setOnClickListener {
        }


        viewModel.detailState.data.observe(viewLifecycleOwner) { state ->


        }

        showForFragment(R.drawable.ic_oversea_travel_insurance_right, this)

        // Starts the load; a failure is sent back as DetailEvent.Error.
        viewModel.getConsultationDetail(patientId, consultId)
    }

    /**
     * Events of any other type are ignored.
     */
    override fun onEvent(event: Any) {
        if (event is DetailEvent.Error) {
            showErrorDialog(event.error)
        }
    }

    override fun getScreenName(): String {
        return "OverseaVisitDetailFragment"
    }

    override fun getTrackingName(): String {
        return "OverseaVisitDetailFragment"
    }

}
