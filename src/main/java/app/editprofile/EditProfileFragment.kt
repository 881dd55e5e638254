/*
 * Runs the edit-profile screen: it binds the form to EditProfileViewModel, fills the fields from
 * the loaded profile, and lets the user choose an owner policy whose address becomes the mailing
 * address. Data flows one way. A profile emission fetches policies. The first owner policy fills
 * the address fields and starts a postal-code lookup. The lookup result is written back into the
 * profile and the customer repository. The fragment-level fields carry state across these
 * observers. Submit and dialog outcomes return as ProfileEditEvent values through handleEvent,
 * which navigates, shows dialogs or shakes an invalid field.
 */
package app.editprofile

import app.R
import app.compose.util.getFragmentAppComponent
import app.databinding.FragmentEditProfileBinding
import app.ui.StatusBarColorController
import app.ui.viewBinding
import app.ui.click.MessageDialog
import app.ui.click.SwitchClickListener
import base.BaseFragment2
import base.BaseViewModel
import fatca.FatcaFragment
import app.ui.progress.ProgressHelper

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import co.obsatix.domain.models.auth.result.Profile
import co.obsatix.domain.models.customer.policy.Address
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.fatca.CountryIH

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.textfield.TextInputEditText
import com.microsoft.clarity.Clarity

import javax.inject.Inject

/**
 * Delivers events as Any, so handleEvent casts each one to ProfileEditEvent before acting on it.
 */
class EditProfileFragment : BaseFragment2<Any>(R.layout.fragment_edit_profile) {
    val binding by viewBinding(FragmentEditProfileBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var progressHelper: ProgressHelper

    /**
     * The view model is created through the injected factory, so inject must have run before this
     * delegate is first read.
     */
    val viewModel: EditProfileViewModel by viewModels { viewModelFactory }
    override fun getBaseViewModel(): BaseViewModel<*> = viewModel

    /**
     * Set to the first owner policy when policies arrive, and changed when a dropdown item is
     * picked.
     */
    var selectedPolicy: Policy? = null
    /**
     * Kept in the same order as the policy dropdown adapter, so a clicked position indexes
     * straight into this list.
     */
    var ownerPolicies = arrayListOf<Policy>()

    var profile: Profile? = null
    /**
     * One-shot flag. It is set when the first owner policy's postal code is searched, and cleared
     * by the next address result, which alone writes the looked-up address into the profile.
     */
    var shouldSaveAddress = false
    /**
     * The address sent with the submit call. The unit-number watcher and the address observer keep
     * its addressLine3 matched to the unit field.
     */
    var currentAddress: Address? = null

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.formModel = viewModel
        binding.listModel = viewModel.profileViewState
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.customerRepository.setPendingUploads(null)
        binding.zipInput.filters = arrayOf(InputFilter.AllCaps())

        // Losing focus on the mobile number returns the error label to its normal colour resource.
        binding.etMobileNumber.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    binding.errorView.setTextColor(requireContext().getColor(R.color.color_222222))
                }
            }
        }

        binding.closeView.setOnClickListener {
            navigator().popBackStack(null)
        }

        binding.avatarView.setOnClickListener {
            navigator().popBackStack(null)
        }

        // Marks the header container as selected whenever the content is scrolled away from the
        // top.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.containerView.isSelected = scrollY > 0
        }

        binding.titleView.setOnClickListener {
            navigator().popBackStack(null)
        }

        binding.submitButton.setOnClickListener {
            // The profile and address may still be null, and the flag still set, if submit is
            // tapped before the data has loaded.
            viewModel.boardingFormPatching(profile, shouldSaveAddress, currentAddress)
        }

        StatusBarColorController(requireActivity(), this, R.color.white)
        // Show progress while loading
        progressHelper.observeLoading(this, viewModel.state)
        progressHelper.observeLoading(this, viewModel.loading)

        // Every profile emission re-fetches policies, so the policy observer below runs with
        // profile already set.
        viewModel.profileViewState.data.observe(viewLifecycleOwner) {
            profile = it
            viewModel.policiesViewState.fetch()
            binding.notesInput.setText(it.preferredName)
            binding.phoneInput.setText(it.name)
            binding.zipInput.setText(it.nric)
            binding.emailInput.setText(it.email)
            val countryCode = it.mobileCountryCode.toString()
            binding.titleView.text = countryCode
            binding.subtitleView.apply {
                text = countryCode + it.mobile
                // Masks the mobile number view in Clarity session recordings.
                Clarity.maskView(this)
            }
            // Passing false sets the text without filtering, so the dropdown list does not pop
            // open.
            binding.cityDropdown.setText(it.nationality, false)
        }

        val adapt = ArrayAdapter(requireContext(), R.layout.country_item, arrayListOf<CountryIH>())
        binding.cityDropdown.setAdapter(adapt)

        viewModel.countriesViewState.data.observe(viewLifecycleOwner) {
            adapt.apply {
                clear()
                addAll(it)
                notifyDataSetChanged()
            }
        }

        // A second observer on the same data hands the country list to the FATCA repository for
        // the FATCA screen.
        viewModel.countriesViewState.data.observe(viewLifecycleOwner) {
            viewModel.fatcaRepository.setCountries(it)
        }

        val adapter = ArrayAdapter(requireContext(), R.layout.country_item, arrayListOf<Policy>())
        binding.stateDropdown.setAdapter(adapter)

        viewModel.policiesViewState.data.observe(viewLifecycleOwner) {
            adapter.apply {
                clear()
                addAll(it.activePolicies.filter { it.isOwnerPolicy })
                notifyDataSetChanged()
            }

            // Rebuilt from scratch on each emission so that entries from an earlier policy list do
            // not remain.
            ownerPolicies = arrayListOf()
            ownerPolicies.addAll(it.activePolicies.filter { it.isOwnerPolicy })
            // With no owner policy, the selection, address fields and flag are left unchanged.
            if (ownerPolicies.isNotEmpty()) {
                selectedPolicy = ownerPolicies[0]
                binding.stateDropdown.setText(ownerPolicies[0].toString(), false)
                binding.etPostalCode.setText(ownerPolicies[0].address?.postalCode)
                binding.nameInput.setText(ownerPolicies[0].address?.address)
                binding.etUnitNumber.setText(ownerPolicies[0].address?.unitNumber)
                // Copies the policy address into the profile, turning missing parts into empty
                // strings, before storing the profile in the repository.
                profile?.apply {
                    postalCode = ownerPolicies[0].address?.postalCode ?: ""
                    address = ownerPolicies[0].address?.address ?: ""
                    unitNumber = ownerPolicies[0].address?.unitNumber ?: ""
                    mailingAddress = ownerPolicies[0].address
                }
                viewModel.customerRepository.setProfile(profile)
                currentAddress = ownerPolicies[0].address
                // Takes the unit number from the field just filled, so the address keeps the
                // displayed value.
                currentAddress?.addressLine3 = binding.etUnitNumber.text.toString()
                shouldSaveAddress = true
                // Searched explicitly because the postal-code watcher ignores text set while the
                // field has no focus.
                viewModel.searchPostalCode(ownerPolicies[0].address?.postalCode ?: "")
            }
        }

        binding.stateDropdown.setOnItemClickListener { _, _, i, _ ->
            if (i < ownerPolicies.size) {
                selectedPolicy = ownerPolicies[i]
            }
        }

        binding.etPostalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only typing by the user triggers a lookup; the setText calls in the observers do
                // not.
                if (binding.etPostalCode.hasFocus()) {
                    viewModel.searchPostalCode(s.toString())
                }
            }

        })

        binding.etUnitNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Edits copy the unit number into both unit fields of the current address, but
                // only while the field has focus.
                if (binding.etUnitNumber.hasFocus()) {
                    currentAddress?.addressLine3 = s.toString()
                    currentAddress?.unitNumber = s.toString()
                }
            }
        })

        viewModel.addressViewState.data.observe(viewLifecycleOwner) {
            binding.nameInput.setText(it.address)

            // A unit number the user already entered is kept; the lookup fills it only when the
            // field is empty or holds a single space.
            if (binding.etUnitNumber.text.toString().isNullOrEmpty()
                || binding.etUnitNumber.text.toString() == " "
            ) {
                binding.etUnitNumber.setText(it.unitNumber)
            }

            // Only the first result after a policy-driven search updates the profile and
            // repository. Later lookups from typing just replace currentAddress.
            if (shouldSaveAddress) {
                shouldSaveAddress = false
                profile?.mailingAddress = it
                profile?.address = it.address
                currentAddress = it
                currentAddress?.addressLine3 = binding.etUnitNumber.text.toString()
                viewModel.customerRepository.setProfile(profile)
            } else {
                currentAddress = it
                currentAddress?.addressLine3 = binding.etUnitNumber.text.toString()
            }
        }

        binding.etMobileNumber.addTextChangedListener(MobileNumberFormatter(' '))
    }

    override fun handleEvent(event: Any) {
        (event as ProfileEditEvent).run {
            // Branches that need a field highlighted return a label and input pair; all others
            // return null.
            val req: Pair<TextView, TextInputEditText>? = when (this) {
                is ProfileEditEvent.Dismissed -> {
                    // Leaves this screen first, then opens the FATCA screen with the full
                    // name and the NRIC.
                    navigator().popBackStack(null);navigator().navigate(
                        FatcaFragment.newInstance(
                            binding.phoneInput.text.toString(),
                            binding.zipInput.text.toString()
                        ), null)
                    null
                }
                is ProfileEditEvent.InvalidPostalCode ->   {
                    MessageDialog.showMessage(requireActivity(), message)
                    null
                }

                is ProfileEditEvent.ErrorMessage2 -> {
                    MessageDialog.show(
                        requireActivity(),
                        title = title,
                        msg = message
                    )
                    null}
                is ProfileEditEvent.Closed -> {navigator().popBackStack(null);null}
                is ProfileEditEvent.Submitted -> {SwitchClickListener(this@EditProfileFragment, 15).onClick(binding.submitButton);null}
                is ProfileEditEvent.ProfileSaved -> {
                    MessageDialog.showMessage(
                        requireActivity(),
                        message
                    )
                    navigator().popBackStack(null)
                    null}
                is ProfileEditEvent.ProfileInfoChanged -> {
                    val bottomSheet = EditProfileUploadSheet().apply {
                        // The sheet gets the event's data and FATCA flag. A successful upload
                        // reloads the profile, and dismissing the sheet re-runs the submit click.
                        arguments = bundleOf("viewState" to this@run.data, "isFatca" to this@run.isFatca)
                        onSuccess = {
                            this@EditProfileFragment.viewModel.profileViewState.fetch()
                        }
                        onDismiss = {
                            this@EditProfileFragment.viewModel.onSubmitClick()
                        }
                    }
                    bottomSheet.show(parentFragmentManager, EditProfileUploadSheet::class.java.name)
                    // Returns directly, so the shake step below is skipped for this event.
                    return
                }
                is ProfileEditEvent.InputFieldError -> {
                    // Only the "UnitNumber" and "CountryCode" field names map to a label and
                    // input; any other name shakes nothing.
                    when (this.fieldName) {
                        "UnitNumber" -> Pair(binding.errorView, binding.etUnitNumber)
                        "CountryCode" -> Pair(binding.hintView, binding.etMobileNumber)
                        else -> null
                    }
                }

                is ProfileEditEvent.Idle -> {
                    MessageDialog.show(
                        requireActivity(),
                        title = "Thank you!",
                        msg = "We'll verify your documents and update your records within 3 working days.if more information is required, we'll reach out to you."
                    )
                    navigator().popBackStack(null)
                    null}
            }

            if (req != null) {
                val (text, input) = req
                // Shakes both the label and its input for 500 ms so the user sees which field
                // failed.
                YoYo.with(Techniques.Shake).duration(500).playOn(text)
                YoYo.with(Techniques.Shake).duration(500).playOn(input)
            }
        }
    }

    override fun getScreenClassName(): String = "EditProfileFragment"

    override fun getScreenName(): String = "edit_profile"

    /**
     * Formats a phone number into groups of four characters, with the separator between groups.
     */
    class MobileNumberFormatter(private val separator: Char) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Changing the Editable here calls this watcher again. The second pass finds every
         * separator already in place and changes nothing, so the recursion stops.
         */
        override fun afterTextChanged(editable: Editable?) {
            if (editable == null) {
                return;
            }

            var i = 0;
            while (i < editable.length) {
                // Keeps a separator only at a fifth position (index 4, 9, …) that is not the last
                // character. For "1234 " the separator at index 4 is last, so it is deleted,
                // leaving "1234".
                if ((separator == editable[i]) && ((i + 1) % (5) != 0 || (i + 1) == editable.length)) {
                    editable.delete(i, i + 1);
                } else {
                    i++;
                }
            }
            // Insert char where needed.
            i = 4;
            while (i < editable.length) {
                // Only if its a digit where there should be a separator we insert one
                if (Character.isDigit(editable[i])) {
                    // For "12345678", index 4 holds '5', so a separator goes in and the text
                    // becomes "1234 5678". The next check is at index 9, which equals the length,
                    // so the loop ends.
                    editable.insert(i, "" + separator);
                }
                i += 4 + 1;
            }
        }
    }
}
