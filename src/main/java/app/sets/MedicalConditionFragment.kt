/*
 * Shows a form where the user picks symptoms and answers allergy and medication questions, and
 * sends the answers on to a doctor search. On creation it copies the patient id, policy and
 * insured person from the parent SeeDoctorFragment into its view model and requests the common
 * symptoms. Two flexbox chip lists forward select and unselect taps to the view model. Observers
 * fill both lists from one symptom pair and switch between the header layout and the main content.
 * View-model events come back through handleEvent: Loading stores a bundle in preference storage
 * and emits Idle, Idle navigates, and validation errors recolor and highlight fields.
 */
package app.sets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.security.ui.SecureBaseFragment
import co.obsatix.domain.models.consult.GarvavoBundle
import com.belrelin.codigo.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.databinding.FormScreenBinding
import di.fragmentAppComponent
import app.ui.click.MessageDialog
import app.ui.extensions.hide
import extensions.highlight
import app.ui.extensions.show
import javax.inject.Inject
import app.doctor.SeeDoctorFragment
import app.ui.progress.ProgressHelper
import app.searchdoctor.ui.SearchDoctorFragment
import symptoms.SymptomAdapter
import symptoms.SymptomListAdapter

class MedicalConditionFragment : SecureBaseFragment<FormState>() {

    companion object {
        /** No position, as the text watchers' result counts start. */
        const val INDEX_NONE = -1
    }

    /**
     * The JVM getter is renamed because a property named viewModel would otherwise compile to a
     * getViewModel() method that clashes with the override below.
     */
    @get:JvmName("viewModelLazy")
    val viewModel: MedicalConditionViewModel by viewModels { viewModelFactory }
    /**
     * The viewModels delegate reads this factory only when viewModel is first accessed, so any
     * access must come after injectDependencies has filled it.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun getViewModel()= viewModel
    lateinit var binding : FormScreenBinding
    @Inject lateinit var progressHelper: ProgressHelper
    var readOnly = false
    private lateinit var symptomListAdapter: SymptomListAdapter
    private lateinit var symptomExtendListAdapter: SymptomAdapter

    override fun injectDependencies() {
        fragmentAppComponent.inject(this)
    }

    override fun getAnalyticsName(): String? = "symptoms_screen"
    override fun getFragmentTag(): String? = "MedicalConditionFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent must be a SeeDoctorFragment, or the cast throws; with no parent at all,
        // requireParentFragment throws. These values are copied in onCreate, so they are copied
        // once per fragment instance and not again when the view is recreated, and they are set
        // before getCommonSymptoms runs.
        val parentFragment = requireParentFragment() as SeeDoctorFragment
        viewModel.patientId = parentFragment.viewModel.patientId
        viewModel.policy  = parentFragment.viewModel.policy
        viewModel.insuredPerson = parentFragment.insuredPerson
        viewModel.getCommonSymptoms()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FormScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Only a MessageDialog under the "setting" tag is dismissed; any other fragment under that
        // tag is left alone.
        childFragmentManager.findFragmentByTag("setting")?.let {
            if (it is MessageDialog) {
                it.dismiss()
            }
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first lambda handles a chip being selected and the second handles it being
        // unselected; the detail adapter below follows the same order.
        symptomListAdapter = SymptomListAdapter({ viewModel.selectSymptom(it) },
            { viewModel.unselectSymptom(it) }
        )

        // The chips wrap onto new rows from left to right instead of scrolling in a single line.
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext());
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rvSymptom.layoutManager = flexboxLayoutManager;
        binding.rvSymptom.adapter= symptomListAdapter

        symptomExtendListAdapter = SymptomAdapter(
            { viewModel.selectExtendedSymptom(it) },
            { viewModel.unselectExtendedSymptom(it) }
        )

        val flexboxLayoutManagerDetail = FlexboxLayoutManager(requireContext());
        flexboxLayoutManagerDetail.flexWrap = FlexWrap.WRAP
        flexboxLayoutManagerDetail.flexDirection = FlexDirection.ROW
        flexboxLayoutManagerDetail.justifyContent = JustifyContent.FLEX_START
        binding.detailList.layoutManager = flexboxLayoutManagerDetail
        binding.detailList.adapter = symptomExtendListAdapter

        binding.chip.setOnClickListener { viewModel.addSymptom() }
        binding.headerLayout.back.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.submitButton.setOnClickListener { viewModel.validate() }
        binding.rgAllergies.setOnCheckedChangeListener(AllergiesRadioListener(this, 0))
        // A null editable is stored as an empty string.
        binding.etAllergies.doAfterTextChanged { viewModel.allergies = it?.toString().orEmpty() }
        binding.rgMedication.setOnCheckedChangeListener(MedicationsRadioListener(this, 0))
        binding.etMedication.doAfterTextChanged { viewModel.medications = it?.toString().orEmpty() }
        // Tapping the status view requests the common symptoms again after a failed load.
        binding.statusView.setOnClickListener { viewModel.getCommonSymptoms() }

        val parentFragment = requireParentFragment() as SeeDoctorFragment
        // Read here, after the parent's view model exists, rather than in onCreate.
        readOnly  = parentFragment.viewModel.readOnly

        with (viewModel) {
            // The pair's first list feeds the main symptom chips and its second feeds the detail
            // chips; notifyDataSetChanged redraws every row of both lists.
            symptomColumns.observe(viewLifecycleOwner) {
                symptomListAdapter.symptoms = it.first
                symptomListAdapter.notifyDataSetChanged()
                symptomExtendListAdapter.symptoms = it.second
                symptomExtendListAdapter.notifyDataSetChanged()
            }
            // Show the error layout instead of the form while the common symptoms failed to load
            commonSymptomsFailed.observe(viewLifecycleOwner) {
                if(it) {
                    binding.headerLayout.root.show()
                    binding.llMainContent.hide()
                }
                else {
                    binding.headerLayout.root.hide()
                    binding.llMainContent.show()
                }
            }
        }

        // The progress indicator follows viewModel.isLoading for this fragment's lifetime.
        progressHelper.bind(this, viewModel.isLoading)
    }

    /**
     * Handles each FormState the view model emits; Loading leads on to Idle, which then leads to
     * navigation.
     */
    override fun handleEvent(event: FormState) {
        when(event) {
            is FormState.Loading -> {
                val parentFragment = requireParentFragment() as SeeDoctorFragment
                // If the stored language code is null, the !! throws. Null answers to the allergy
                // and medication questions are stored as false. The flag passed is the inverse of
                // the parent's readOnly. The bundle is saved before Idle is sent, so it is already
                // in storage when navigation starts.
                viewModel.preferenceStorage.setGarvavoBundle(GarvavoBundle(
                    viewModel.patientId,
                    "",
                    viewModel.preferenceStorage.getLanguageCode()!!,
                        viewModel.policy.policyNumber,
                    viewModel.insuredPerson.nric,
                    !parentFragment.viewModel.readOnly,
                    viewModel.hasAllergies ?: false,
                    viewModel.allergies,
                    viewModel.medications,
                    viewModel.hasMedications ?: false,
                    viewModel.selectedSymptoms))
                viewModel.sendEvent(FormState.Idle)
            }
            is FormState.Submitted -> {
                viewModel.updatePatientId()
            }
            is FormState.Success -> {
                viewModel.updateFirebaseToken()
            }
            FormState.Idle -> {
                val parentFragment = requireParentFragment() as SeeDoctorFragment
                // Idle opens the doctor search from the parent's navigator and passes null as the
                // second argument.
                parentFragment.navigator.navigate(
                    SearchDoctorFragment(),
                    null
                )
            }
            is FormState.ValidationError -> {

                // Each section starts from dark grey and turns the error color only when its
                // message is non-blank. For example, an empty symptomsError leaves the symptom
                // footer grey, so a label that was red from an earlier failed check goes back to
                // grey.
                var footerColor : Int = ContextCompat.getColor(requireContext(), R.color.colorDarkGrey)
                event.symptomsError?.takeIf { it.isNotBlank() }?.let {
                    binding.rvSymptom.highlight()
                    binding.tvSelectSymptoms.highlight()
                    footerColor = ContextCompat.getColor(requireContext(), R.color.colorError)
                }

                binding.tvSelectSymptoms.setTextColor(footerColor)

                var allergyColor : Int = ContextCompat.getColor(requireContext(), R.color.colorDarkGrey)
                event.hasAllergiesError?.takeIf { it.isNotBlank() }?.let {
                    binding.tvLabelAllergies.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorError
                        )
                    )
                    allergyColor = ContextCompat.getColor(requireContext(), R.color.colorError)
                    binding.tvLabelAllergies.highlight()
                    binding.rgAllergies.highlight()
                }

                binding.tvLabelAllergies.setTextColor(allergyColor)

                var medicationColor : Int = ContextCompat.getColor(requireContext(), R.color.colorDarkGrey)
                event.hasMedicationError?.takeIf { it.isNotBlank() }?.let {
                    binding.tvLabelMedication.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorError
                        )
                    )
                    medicationColor = ContextCompat.getColor(requireContext(), R.color.colorError)
                    binding.tvLabelMedication.highlight()
                    binding.rgMedication.highlight()
                }

                binding.tvLabelMedication.setTextColor(medicationColor)

                // A non-blank message is shown as the field's error and the field is highlighted;
                // a null or blank message clears any earlier error on the field.
                event.allergiesDescError?.takeIf { it.isNotBlank() }
                        ?.let {
                            binding.etAllergies.error = it
                            binding.etAllergies.highlight()
                        } ?: run {
                    binding.etAllergies.error = null
                }

                event.medicationDescError?.takeIf { it.isNotBlank() }
                        ?.let {
                            binding.etMedication.error = it
                            binding.etMedication.highlight()
                        } ?: run  {
                    binding.etMedication.error = null
                }

            }
            is FormState.Error -> {
                // Try again runs validation again and Cancel only closes the dialog; the dialog is
                // shown through childFragmentManager with no tag.
                showDialog(
                    title = event.error.title,
                    message = event.error.message,
                    actionPrimary = getString(R.string.try_again) to {
                        viewModel.validate()
                    },
                    actionSecondary = getString(R.string.cancel) to {}
                ).show(childFragmentManager, null)
            }
        }
    }
}
