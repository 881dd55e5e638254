/*
 * A call-back request form shown as a bottom sheet. It inflates the form binding, wires the fields
 * and dropdowns to listener objects and to the shared ContactUsViewModel, and reacts to the view
 * model's events. Those events can show an error dialog, shake an invalid field, scroll the form,
 * or log completion and dismiss the sheet. Dependencies are injected in onAttach, which has to
 * happen before the viewModel delegate is first read, because that delegate builds the model with
 * viewModelFactory. DatePickerListener writes the picked date into the view model and triggers a
 * timeslot reload, and each holidays emission rebuilds the state dropdown's adapter.
 */
package app.renmelix

import com.belrelin.codigo.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import app.ui.AnalyticsTracker
import app.ui.progress.ProgressHelper
import app.databinding.SettingsFormBindingBase
import app.ui.click.ClickDispatcher2
import app.ui.click.MessageDialog
import app.ui.timer.ActionClickDispatcher
import app.claim.form.SelectionClickListener
import app.claim.ui.ClickDispatcher2 as ClaimClickDispatcher2
import app.compose.util.getFragmentAppComponent
import app.filter.ui.MultiItemClickListener
import app.ralbera.FilterObserver
import app.contactus.ContactUsEvent
import app.contactus.ContactUsViewModel
import app.contactus.loadHolidays
import app.contactus.collectRenmeLixTimeslot
import app.util.date.DateFormats
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import app.renmelix.FocusChangeListener
import app.renmelix.DataChangeObserver
import app.renmelix.ProductItemClickListener
import faq.DialogShowListener

class RenmeLixBottomSheet : BottomSheetDialogFragment() {

    var datePickerDialog: DatePickerDialog? = null
    var listAdapter: ArrayAdapter<String>? = null
    /**
     * Assigned on every holidays emission, so reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productListAdapter: ArrayAdapter<String>
    /**
     * Assigned in onCreateView and never cleared, so after the view is destroyed it still points
     * at the old views.
     */
    lateinit var binding: SettingsFormBindingBase
    var behavior: BottomSheetBehavior<*>? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then.
     */
    val viewModel: ContactUsViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var progressHelper: ProgressHelper
    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs right after super.onAttach so the injected fields are set before onCreateView,
        // onViewCreated or onResume read them.
        getFragmentAppComponent(this).inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(DialogShowListener(this, 1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = SettingsFormBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen is recorded again each time the sheet comes back to
        // the foreground.
        analytics.setScreen(
            requireActivity(), "call_me_back",
            RenmeLixBottomSheet::class.java.name
        )
    }

    /**
     * Both views start a 500 ms shake at once, because YoYo starts each animation without waiting
     * for the previous one.
     */
    private fun shake(titleText: View, addressLayout: View) {
        YoYo.with(Techniques.Shake)
            .duration(500)
            .playOn(titleText)

        YoYo.with(Techniques.Shake)
            .duration(500)
            .playOn(addressLayout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // asLiveData tied to viewLifecycleOwner delivers events only while the view is started and
        // stops observing once the view is destroyed.
        viewModel.events.asLiveData().observe(viewLifecycleOwner) { event ->

            when (event) {
                is ContactUsEvent.Error -> {
                    // The dialog has a single positive button whose action is empty, so pressing
                    // it only closes the dialog; it is hosted by childFragmentManager under the
                    // "ErrorDialog" tag.
                    MessageDialog.Builder()
                        .withoutNegative()
                        .setTitle(event.error.title)
                        .setMessage(event.error.message)
                        .setPositive(
                            getString(R.string.ok_lb),
                            {}
                        )
                        .build()
                        .show(childFragmentManager, "ErrorDialog")
                }
                is ContactUsEvent.ErrorInputField -> {
                    // Each field code shakes one text view and one layout, for example "EM" shakes
                    // subtitleText and emailLayout. A code not listed here matches no branch and
                    // nothing happens.
                    when (event.fieldName) {
                        "D" -> {
                            shake(binding.titleText, binding.nameLayout)
                        }
                        "T" -> {
                            shake(binding.totalText, binding.countryLayout)
                        }
                        "FN" -> {
                            shake(binding.firstNameField, binding.addressLayout)
                        }
                        "LN" -> {
                            shake(binding.errorText, binding.cityLayout)
                        }
                        "MN" -> {
                            shake(binding.helpText, binding.stateLayout)
                        }
                        "EM" -> {
                            shake(binding.subtitleText, binding.emailLayout)
                        }
                        "EN" -> {
                            shake(binding.hintText, binding.phoneLayout)
                        }
                        "MSG" -> {
                            shake(binding.footerText, binding.postcodeLayout)
                        }
                        "PROD" -> {
                            shake(binding.priceText, binding.typeLayout)
                        }
                    }
                }
                ContactUsEvent.IdleEvent -> {
                    // The scroll amounts are differences from the current position: with scrollY
                    // 300 and a top of 120 the view scrolls by -180 and ends at 120, and any
                    // horizontal offset returns to 0.
                    val top = binding.firstNameField.top
                    binding.scrollView.smoothScrollBy(
                        0 - binding.scrollView.scrollX,
                        top - binding.scrollView.scrollY
                    )
                }

                is ContactUsEvent.RenmeLixSuccessEvent -> {
                    // The completion event is logged before dismiss, while the fragment is still
                    // attached.
                    analytics.analytics.logEvent(null, "more_call_me_back_complete")
                    dismiss()
                }

            }
        }
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.settings = viewModel

        // Starts disabled; DatePickerListener clears its text whenever a new date is picked.
        binding.typeDropdown.isEnabled = false

        // Formats the typed postcode text with the phone number rules for region "SG".
        val postcodeFormatter = PhoneNumberFormattingTextWatcher("SG")
        binding.postcodeField.addTextChangedListener(postcodeFormatter)
        binding.emailField.onFocusChangeListener = FocusChangeListener(this,0)
        binding.nameField.setOnClickListener(ClaimClickDispatcher2(this,10))
        binding.cancelButton.setOnClickListener(ActionClickDispatcher(this,10))
        binding.stateDropdown.onItemClickListener = ProductItemClickListener(this)
        binding.countryDropdown.onItemClickListener = MultiItemClickListener(1, this)
        binding.typeDropdown.onItemClickListener = SelectionClickListener(this, 2)
        binding.saveButton.setOnClickListener(ClickDispatcher2(this,9))
        // Runs in viewModelScope, so the load continues through view recreation; its results reach
        // the sheet through the holidays flow collected below.
        viewModel.viewModelScope.launch { viewModel.loadHolidays() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below. collectLatest cancels any unfinished block when a newer list arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.holidays.collectLatest {
                    productListAdapter =
                        ArrayAdapter(requireContext(), R.layout.drop_down_item, it)
                    binding.stateDropdown.setAdapter(productListAdapter)
                }
            }
        }


        // The observer receives this sheet and is removed when the view lifecycle ends.
        viewModel.enquiries.observe(viewLifecycleOwner, FilterObserver(1, this))

        viewModel.timeslotLabels.observe(viewLifecycleOwner, DataChangeObserver(0,this))

        // Hands loading to the progress helper together with this sheet.
        progressHelper.show(this, viewModel.loading)

    }

    /**
     * The picked call-back date (the date picker that app.claim.ui.ClickDispatcher2 opens from the
     * date field): kept in the view model as a date and as the ISO date-time that the timeslot
     * request takes, shown in the date field, and that day's timeslots are fetched again.
     */
    inner class DatePickerListener(private val sheet: RenmeLixBottomSheet) :
        DatePickerDialog.OnDateSetListener {
        /**
         * monthOfYear is zero-based, so 0 becomes month 1 in LocalDate.of.
         */
        override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            val date = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
            sheet.viewModel.selectedDate = date
            // Midnight of the picked day in the device's zone, formatted with its offset, for
            // example ending in T00:00+08:00 on a device at UTC+8.
            sheet.viewModel.renmeLixDate =
                date.atStartOfDay(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            // The date field shows the picked day in DateFormats.pattern.
            sheet.binding.nameField.setText(date.format(DateTimeFormatter.ofPattern(DateFormats.pattern)))
            // Passing false clears the text without filtering the dropdown, so no timeslot chosen
            // for an earlier date remains shown.
            sheet.binding.typeDropdown.setText("", false)
            sheet.viewModel.viewModelScope.launch {
                // Launched in viewModelScope, so the request is not cancelled if the sheet's view
                // is destroyed.
                sheet.viewModel.collectRenmeLixTimeslot(ZonedDateTime.now())
            }
        }
    }

    companion object {
        const val EMPTY_INDEX = 0
    }
}
