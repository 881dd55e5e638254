/*
 * Shows one clinic visit as a receipt: the visit object comes from the fragment arguments, and
 * onViewCreated copies its fields into the inflated header layout. onCreateView must run before
 * onViewCreated, because it sets the binding that onViewCreated fills. The view model is built by
 * the injected factory and handed to the base class, and the back icon pops this fragment off the
 * parent back stack.
 */
package clinic.visitreceipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.databinding.HeaderBinding2
import app.ui.StatusBarColorController
import app.ui.TextFormatter
import co.obsatix.domain.models.daltenix.ClinicVisitHistory
import com.belrelin.codigo.R
import javax.inject.Inject

class VisitReceiptFragment : BaseFragment2<Any>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs on first access and reads the lateinit field, so injection must
     * happen before viewModel is read or it throws.
     */
    private val viewModel: ViewModelHolder by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private lateinit var binding: HeaderBinding2

    /**
     * Read lazily on first use; a missing argument, or one of another type, makes the safe cast
     * yield null and throws IllegalArgumentException.
     */
    private val clinicVisitHistory: ClinicVisitHistory by lazy {
        arguments?.getSerializable("CLINICVISIT") as? ClinicVisitHistory
            ?: throw IllegalArgumentException("object is required!")
    }

    override fun provideViewModel(): BaseViewModel<*> = viewModel

    override fun injectDependencies() {
        getFragmentAppComponent(this).inject(this)
    }


    override fun logTag(): String = "VisitReceiptFragment"

    override fun screenName(): String = "clinic_visit_history_ecard_receipt"

    override fun handleEvent(event: Any) {
        // Any event that is not a ReceiptEvent throws ClassCastException here; Error is the only
        // subtype, so the when covers all cases.
        val event2 = event as ReceiptEvent
        when (event2) {
            is ReceiptEvent.Error -> {

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HeaderBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(requireActivity(), viewLifecycleOwner, R.color.white)
        with(binding) {


            detailText.text = clinicVisitHistory.visitNo
            // The amount is turned into text, formatted as currency and inserted into the
            // success-title string resource.
            titleText.text = getString(
                /* resId = */ R.string.regular_payment_payment_success_title_text,
                /* ...formatArgs = */ TextFormatter.formatCurrency(clinicVisitHistory.amount.toString()),
            )
            subtitleText.text = clinicVisitHistory.diagnosisName
            footerText.text =
                clinicVisitHistory.visitDate
            valueText.text = clinicVisitHistory.providerName
            leftIcon.setOnClickListener()
            {
                parentFragmentManager.popBackStack()
            }

        }
    }

    companion object {
        private const val INITIAL_STATE = 0
    }
}
