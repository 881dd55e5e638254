/*
 * Runs a three-step FATCA declaration screen, tracking the step in currentStep (1001, 1002, 1003)
 * and animating a progress bar to 33, 66 or 100 percent for each step. When the view is created it
 * starts loading the tax structure and the country list in the view model's scope. It also wires
 * the header controls to click dispatchers and binds the loading indicator. Back presses drive the
 * step changes: depending on the step and on reasonCode or tinCode, they open bottom sheets whose
 * callbacks fill the public fields (US-person data, tax residences) and move the step forward.
 * FatcaResidentialReasonHandler later reads those fields to build the submission. View-model
 * events show an error dialog or, on success, a message followed by clearing the tax info and
 * navigating back.
 */
package fatca

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.security.ui.SecureBaseFragment
import co.obsatix.domain.models.customer.policy.Address
import co.obsatix.domain.models.fatca.ForeignTaxInfoData
import co.obsatix.domain.models.fatca.NoTinReason
import co.obsatix.domain.models.fatca.ResidentialData
import co.obsatix.domain.models.fatca.SgTaxOnlyInfoData
import co.obsatix.domain.models.fatca.TaxResidencesData
import co.obsatix.domain.models.fatca.TaxUsPersonData
import com.belrelin.codigo.R
import com.belrelin.codigo.databinding.FragmentFatcaBinding
import app.ui.click.ClickDispatcher
import app.ui.click.ClickDispatcher2
import app.ui.click.ClickDispatcher3
import app.ui.click.ClickDispatcher4
import app.ui.click.MessageDialog
import app.ui.click.SwitchClickListener
import di.getFragmentAppComponent
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import base.BackPressHandler
import base.BaseViewModel
import app.ui.progress.ProgressHelper
import app.di.repository2.FatcaStatusFragment
import app.di.usecase.FatcaBottomSheetFragment as TaxResidenceBottomSheet
import app.ui.StatusBarColorController
import app.ui.viewBinding
import app.fatca.view.FatcaFragment as FatcaBottomSheetFragment

class FatcaFragment : SecureBaseFragment<Any>(R.layout.fragment_fatca), BackPressHandler {

    private val binding by viewBinding(FragmentFatcaBinding::bind)

    @Inject
    lateinit var progressHelper: ProgressHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily through the injected factory, so injectDependencies must have filled
     * viewModelFactory before the first access, or the lateinit read throws.
     */
    val viewModel: FatcaViewModel by viewModels { viewModelFactory }

    /**
     * Flow state written by the bottom-sheet callbacks below and by FatcaResidentialReasonHandler,
     * then read by that handler to build the submit payload; the nullable fields stay null until
     * the step that sets them has been answered.
     */
    val usDocumentNames: ArrayList<String> = ArrayList()
    var usPersonFormUploaded: Boolean? = null
    var taxUsPersonData: TaxUsPersonData? = null
    var taxResidenceSelected: Boolean? = null
    var foreignTaxInfos: ArrayList<ForeignTaxInfoData> = ArrayList()
    var taxResidences: TaxResidencesData? = null
    var residentialReasonValid: Boolean? = null
    var residentialData: ResidentialData? = null
    var residentialFile: File? = null
    var usPersonFile: File? = null

    /**
     * A percentage from 0 to 100; animateProgress multiplies it by 1000 to match the bar's max of
     * 100000.
     */
    private var progressTarget = 33
    /**
     * Step codes that onBackPressed switches on: 1001 is the first step, 1002 the second and 1003
     * the third.
     */
    internal var currentStep = 1001
    /**
     * These choose which sheet onBackPressed opens at steps 1002 and 1003; the initial 0 matches
     * no branch, so only the step change happens.
     */
    var reasonCode = 0
    var tinCode = 0

    companion object {

        /**
         * The keys "policy-holder" and "nric" are read back by FatcaResidentialReasonHandler for
         * the payload; null values are stored as given.
         */
        fun newInstance(policyHolder: String?, nric: String?): FatcaFragment {
            val fragment = FatcaFragment()
            val args = Bundle()
            args.putString("policy-holder", policyHolder)
            args.putString("nric", nric)
            fragment.arguments = args
            return fragment
        }

        /**
         * Example: address "1 Main St", unit "#02-01" and postal "123456" give "1 Main St #02-01,
         * 123456". A null address gives "". A null address line with a postal code gives ",
         * 123456".
         */
        fun formatAddress(address: Address?): String {
            var addr: String = address?.address ?: ""
            // Unit and postal code are skipped when null or when their string form is empty.
            if (address?.unitNumber != null && address.unitNumber.toString().isNotEmpty()) {
                addr = "$addr ${address.unitNumber}"
            }

            if (address?.postalCode != null && address.postalCode.toString().isNotEmpty()) {
                addr = "$addr, ${address.postalCode}"
            }

            return addr
        }
    }

    override fun injectDependencies() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarColorController(requireActivity(), this, R.color.app_white)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets to the first step's 33 percent on every view creation, animating from whatever
        // progress the bar currently shows.
        progressTarget = 33
        animateProgress()

        // Launched in viewModelScope, so the loads are tied to the view model's lifetime, not the
        // view's.
        viewModel.viewModelScope.launch {
            viewModel.getTaxStructure()
        }

        // With max 100000 and targets scaled by 1000, step two's 66 becomes 66000, which leaves
        // room for the animator to pass through intermediate values.
        binding.progressBar.max = 100000 // Support for smooth decimal updates

        // Setup click listeners
        binding.leftIcon.setOnClickListener(ClickDispatcher(this, 12))

        binding.secondaryText.setOnClickListener(ClickDispatcher2(this, 13))
        binding.primaryText.setOnClickListener(ClickDispatcher3(this, 16))

        binding.closeIcon.setOnClickListener(SwitchClickListener(this, 17))

        binding.rightIcon.setOnClickListener(ClickDispatcher4(this, 16))

        viewModel.viewModelScope.launch {
            viewModel.getTaxStructure()
        }

        viewModel.viewModelScope.launch {
            viewModel.getCountryList()
        }

        // Uses this fragment as the lifecycle owner for watching loadingState.
        progressHelper.observe(this, viewModel.loadingState)
    }

    override fun getScreenName(): String {
        return FatcaFragment::class.java.name
    }

    override fun provideViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun onEvent(event: Any) {
        // The unchecked cast throws ClassCastException for any event that is not a FatcaState;
        // states other than Error and Success are ignored.
        when (val state = event as FatcaState) {
            is FatcaState.Error -> {
                showDialog(
                    title = state.error.title,
                    message = state.error.message,
                    actionPrimary = "Ok" to {}
                ).show(childFragmentManager, "ErrorDialog")
            }

            is FatcaState.Success -> {
                // The message is shown first, then the stored tax info is cleared, then the screen
                // goes back.
                MessageDialog.showMessage(
                    activity = requireActivity(),
                    message = state.message
                )
                viewModel.fatcaRepository.clearTaxInfo()
                navigator.back(null)
            }

            else -> {}
        }
    }

    override fun getToolbarTitle(): String? {
        return "FATCA"
    }

    /**
     * Each step method sets the step code and progress target, animates, and sets the message
     * text; rightIcon is visible only on the first step.
     */
    fun showFirstStep() {
        currentStep = 1001
        progressTarget = 33
        animateProgress()
        binding.rightIcon.visibility = View.VISIBLE
        binding.messageText.text = getString(R.string.fatca_step_us_person)
    }

    fun showSecondStep() {
        currentStep = 1002
        progressTarget = 66
        animateProgress()
        binding.rightIcon.visibility = View.GONE
        binding.messageText.text = getString(R.string.fatca_step_su_person)
    }

    internal fun completeStep() {
        currentStep = 1003
        progressTarget = 100
        animateProgress()
        binding.rightIcon.visibility = View.GONE
        binding.messageText.text = getString(R.string.fatca_step_residential)
    }

    private fun animateProgress() {
        // Eases in and out over 700 ms from the bar's current progress to the scaled target, e.g.
        // from 33000 to 66000.
        ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.progress, progressTarget * 1000).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 700
            start()
        }
    }

    override fun onBackPressed(): Boolean {
        // Always consumes the back press. On the first step it asks to confirm leaving. On later
        // steps it moves back one step and may then open a sheet whose callback moves forward
        // again.
        when (currentStep) {

            1001 -> {

                // The positive action clears the tax info and leaves the screen; the negative
                // action's empty lambda only dismisses the dialog.
                showDialog(
                    title = getString(R.string.fatca_exit_title),
                    message = getString(R.string.fatca_exit_message),
                    actionPrimary = getString(R.string.fatca_exit_positive) to {
                        viewModel.fatcaRepository.clearTaxInfo()
                        navigator.back(null)
                    },
                    actionSecondary = getString(R.string.fatca_exit_negative) to {}
                ).show(childFragmentManager, "FATCADialog")
            }

            1002 -> {
                showFirstStep()
                // With reasonCode 10010 the screen stays on step one. With 10011 a document sheet
                // opens, and its file callback advances to step two again.
                when (reasonCode) {
                    10010 -> showFirstStep()
                    10011 -> {
                        FatcaBottomSheetFragment().apply {
                            // Each chosen file becomes usPersonFile and its name is appended to
                            // usDocumentNames, so the names accumulate across selections while
                            // only the last file is kept; TaxUsPersonData is rebuilt from the full
                            // name list.
                            onFileSelected = {
                                usPersonFile = it
                                this@FatcaFragment.usPersonFormUploaded = true
                                usDocumentNames.add(it.name)
                                taxUsPersonData = TaxUsPersonData(usDocumentNames, usPersonFormUploaded)
                                showSecondStep()
                            }
                        }.show(
                            requireFragmentManager(),
                            FatcaBottomSheetFragment::class.java.name
                        )
                    }
                }
            }

            1003 -> {
                showSecondStep()
                // tinCode 10020 opens the country sheet for foreign residences; 10021 opens the
                // status sheet for the single-residence case.
                when (tinCode) {
                    10020 -> {
                        TaxResidenceBottomSheet().apply {
                            // foreignTaxInfos is replaced with a new list on every callback, so a
                            // later selection discards the earlier one; the data is stored with
                            // taxResidenceSelected false and no SG-only info.
                            onCountriesChanged = { countries ->
                                taxResidenceSelected = false
                                foreignTaxInfos = ArrayList()
                                for (data in countries) {
                                    // A null noTinReason stays null; otherwise its reason, textBox
                                    // and title are copied into a NoTinReason.
                                    val foreignTaxInfoData = ForeignTaxInfoData(data.country, data.tin, data.haveTin, data.noTinReason?.let { item ->
                                        NoTinReason(item.reason, item.textBox, item.title)
                                    })
                                    foreignTaxInfos.add(foreignTaxInfoData)
                                }

                                taxResidences = TaxResidencesData(taxResidenceSelected, null, foreignTaxInfos)
                                completeStep()
                            }
                        }.show(
                            requireFragmentManager(),
                            TaxResidenceBottomSheet::class.java.name
                        )
                    }

                    10021 -> {
                        FatcaStatusFragment().apply {
                            // Stores taxResidenceSelected true with the SG-only data and no
                            // foreign list, the reverse of the 10020 branch.
                            onResult = { isChecked, nricFin ->
                                taxResidenceSelected = true
                                val sgTaxOnlyInfoData = SgTaxOnlyInfoData(isChecked, nricFin)
                                taxResidences = TaxResidencesData(taxResidenceSelected, sgTaxOnlyInfoData, null)
                                completeStep()
                            }
                        }.show(requireFragmentManager(), FatcaStatusFragment::class.java.name)
                    }
                }
            }

            else -> {
                // For any other step code the back press only clears focus from the focused view.
                requireActivity().currentFocus?.clearFocus()
            }
        }
        return true
    }

}
