/*
 * Lists clinic visit histories in a vertical RecyclerView above three filter dropdowns, all fed by
 * LiveData from VisitHistoriesViewModel. onViewCreated wires the bindings, adapters, click
 * listeners and observers, then starts the load. Each observer emission rebuilds the matching
 * ArrayAdapter, or replaces the list items. A tap on a visit is sorted into a VisitHistoryEvent
 * sent through the view model, or it starts a completion update. onEvent turns each event into a
 * navigation, passing patient and consult IDs as Bundle arguments.
 */
package app.visithistory

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.compose.util.showForFragment
import app.consultation.document.ConsultationDocumentFragment
import app.filter.ui.MultiItemClickListener
import app.filter.ui.RegionDateClickListener
import app.claim.form.SelectionClickListener
import app.logging.AppLogger
import androidx.core.content.ContextCompat
import app.ui.click.ClickDispatcher3
import androidx.lifecycle.viewModelScope
import app.ui.titleCase
import app.ui.viewBinding
import app.security.ui.SecureBaseFragment
import clinic.visitreceipt.VisitReceiptFragment
import co.obsatix.domain.models.consult.UpdateConsultationPayload
import co.obsatix.domain.models.consult.checksearchstatus.ConsultationStatus
import com.belrelin.codigo.R
import app.databinding.FragmentVisitHistoriesBinding
import feature.visithistory.ClinicVisitHistoryAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import visitdetail.VisitDetailFragment

class VisitHistoriesFragment : SecureBaseFragment<VisitHistoryEvent>(R.layout.fragment_visit_histories) {

    val binding by viewBinding(FragmentVisitHistoriesBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory comes from injection, so viewModel must not be read before injectDependencies
     * has run.
     */
    val viewModel: VisitHistoriesViewModel by viewModels { viewModelFactory }

    /**
     * The three ArrayAdapters below are replaced with a new instance on every emission of their
     * LiveData.
     */
    lateinit var visitHistoryListAdapter: ClinicVisitHistoryAdapter

    lateinit var policyNoAdapter: ArrayAdapter<String>

    lateinit var yearListAdapter: ArrayAdapter<String>

    lateinit var claimantListAdapter: ArrayAdapter<String>

    override fun injectDependencies() {
        getFragmentAppComponent().inject(this)
    }

    override fun provideViewModel(): BaseViewModel<*> = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        AppLogger.log("reward expired".titleCase())

        // The claimant dropdown stays disabled until claimantNames first emits, which re-enables
        // it.
        binding.inputLayout.isEnabled = false

        // With no adapter attached, the arrow drawable is drawn as a foreground placeholder; the
        // claimant observer clears it.
        binding.firstDropdown.setAdapter(null)
        binding.firstDropdown.foreground =
            ContextCompat.getDrawable(requireContext(), R.drawable.custom_dropdown_arrow)

        // Insured persons see their own profile name prefilled, or an empty string when there is
        // no profile.
        if(viewModel.isInsuredPerson()) {
            binding.firstDropdown.setText(viewModel.preferenceStorage.getProfile()?.name ?: "")
        }

        visitHistoryListAdapter = ClinicVisitHistoryAdapter(
            onItemClickListener = {

                when {
                    // Branch order matters: a visit missing either ID goes to the receipt screen
                    // with its whole record, before isInSG is checked. For example, patientId ""
                    // with consultId "C1" goes to the receipt, whatever isInSG is.
                    it.patientId.isBlank() || it.consultId.isBlank() -> {

                        viewModel.sendEvent(VisitHistoryEvent.VisitRecipe(it))
                    }
                    it.isInSG -> {
                        if (it.isBuyMedication) {
                            viewModel.sendEvent(VisitHistoryEvent.BuyMedicine(it.patientId, it.consultId))
                        } else if (it.consultStatus == "PENDING_BUY_MEDICINE") {

                            viewModel.loading.value = true
                            val payload = UpdateConsultationPayload(
                                viewModel.nric,
                                viewModel.selectedClaimantId,
                                it.patientId,
                                it.consultId,
                                null,
                                it.isInSG,
                                ConsultationStatus.COMPLETED
                            )

                            // The update runs in the view model's scope, so it is not tied to this
                            // fragment's view lifecycle.
                            viewModel.viewModelScope.launch {
                                viewModel.markConsultationAsCompleted(payload, it)
                            }

                        } else {
                            viewModel.sendEvent(VisitHistoryEvent.ClinicVisitDetails(it.patientId, it.consultId))
                        }
                    }
                    else -> {
                        viewModel.sendEvent(VisitHistoryEvent.OverseaDetails(it.patientId, it.consultId))
                    }
                }

            },
        )

        binding.recyclerView.layoutManager =  LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = visitHistoryListAdapter

        binding.secondDropdown.setOnItemClickListener(MultiItemClickListener(3, this))
        binding.firstDropdown.setOnItemClickListener(SelectionClickListener(this, 3))
        binding.thirdDropdown.setOnItemClickListener(RegionDateClickListener(1, this))
        binding.icon.setOnClickListener(ClickDispatcher3(this, 29))

        viewModel.policyNumbers.observe(viewLifecycleOwner) {

            // With no policy numbers, the whole content group is hidden rather than shown with
            // empty dropdowns.
            binding.vgContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            policyNoAdapter = ArrayAdapter(requireContext(), R.layout.drop_down_item, it)

            binding.secondDropdown.setAdapter(policyNoAdapter)
        }

        viewModel.claimantNames.observe(viewLifecycleOwner) {

            // The first claimant list undoes the placeholder state set up above: the input is
            // enabled and the arrow foreground removed.
            binding.inputLayout.isEnabled = true

            binding.firstDropdown.foreground = null
            claimantListAdapter = ArrayAdapter(requireContext(), R.layout.drop_down_item, it)
            binding.firstDropdown.setAdapter(claimantListAdapter)
        }

        viewModel.policies.observe(viewLifecycleOwner) {
            yearListAdapter = ArrayAdapter(requireContext(), R.layout.drop_down_item, it)

            binding.thirdDropdown.setAdapter(yearListAdapter)
        }

        viewModel.visitHistories.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's items in full, so filtered results overwrite
            // the previous list.
            visitHistoryListAdapter.setItems(it)
        }

        showForFragment(R.color.status_bar_color, this)

        // Runs last, after every observer is registered, and again each time the view is
        // recreated.
        viewModel.loadClinicVisitHistory()
    }


    override fun onEvent(event: VisitHistoryEvent) {

        when(event){
            is VisitHistoryEvent.Error -> showErrorDialog(event.error)
            is VisitHistoryEvent.VisitRecipe -> {
                // The receipt screen receives the whole record serialized under "CLINICVISIT",
                // because this branch handles visits without usable IDs.
                navigator.navigateTo(
                    VisitReceiptFragment::class.java,
                    Bundle().apply { putSerializable("CLINICVISIT",event.clinicVisitHistory) },
                    addToBackStack = true)
            }
            is VisitHistoryEvent.ClinicVisitDetails -> {
                // Clinic details and overseas details use the same two argument keys. Only the
                // overseas case adds isOverseas = true, and both open VisitDetailFragment.
                val args = Bundle().apply {
                    putString("extra-patientId", event.patientId)
                    putString("extra-consultId", event.consultId)
                }
                navigator.navigateTo(VisitDetailFragment::class.java, args, true)
            }
            is VisitHistoryEvent.OverseaDetails -> {
                val args = Bundle().apply {
                    putString("extra-patientId", event.patientId)
                    putString("extra-consultId", event.consultId)
                    putBoolean("isOverseas", true)
                }
                navigator.navigateTo(VisitDetailFragment::class.java, args, true)
            }
            is VisitHistoryEvent.BuyMedicine -> {
                // "from-history" tells ConsultationDocumentFragment that it was opened from this
                // list.
                val args = bundleOf(
                    "extra-patientId" to event.patientId,
                    "extra-consultId" to event.consultId,
                    "from-history" to true
                )
                navigator.navigateTo(ConsultationDocumentFragment::class.java, args, addToBackStack = true)
            }
        }
    }


    override fun getScreenName(): String = "VisitHistoriesFragment"
    /**
     * getScreenName returns the class name, while the analytics name is a separate snake_case
     * string.
     */
    override fun getAnalyticsName(): String = "clinic_visit_history"
}
