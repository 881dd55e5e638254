/*
 * Hosts a Compose screen whose state lives in TravelProductPageViewModel, which is created lazily
 * through an injected factory and passed, with the fragment itself, to TravelProductPageContent.
 * On creation the fragment sends today's date to the view model as day-month-year text. Once the
 * view exists, a progress helper is tied to the view model's loading flag. Events from the base
 * class arrive as RegionOutcome values and become navigation or alert dialogs. At most one alert
 * and one date picker are kept, and the old one is dismissed before a new one is shown.
 */
package travel.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.analytics.Analytics
import app.compose.util.getFragmentAppComponent
import app.navigation.Navigator
import app.session.SessionStorage
import app.theme.AppTheme
import app.travel.selectplan.ProductSelectPlanFragment
import app.ui.ProgressHelper
import app.ui.StatusBarColorController
import app.ui.click.MessageDialog
import base.BackPressHandler
import base.BaseFragment2
import base.BaseViewModel
import com.microsoft.clarity.Clarity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import com.belrelin.codigo.R

class TravelProductPageFragment : BaseFragment2<Any>(), BackPressHandler {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModelLazy = viewModels<TravelProductPageViewModel> { viewModelFactory }

    /**
     * The JVM getter is renamed so it does not clash with the getViewModel() override below, which
     * returns the same instance typed as BaseViewModel.
     */
    @get:JvmName("pageModel")
    val viewModel: TravelProductPageViewModel
        get() = pageViewModel()

    override fun getViewModel(): BaseViewModel<*> = pageViewModel()

    internal lateinit var progressHelper: ProgressHelper

    internal var loadingDialog: MessageDialog? = null

    internal var datePickerDialog: DatePickerDialog? = null

    @Inject
    internal lateinit var preferenceStorage: SessionStorage

    override fun getScreenName(): String?
        = "TravelProductPageFragment"

    override fun getScreenId(): String?
        = "travel_product_page"

    override fun inject() = getFragmentAppComponent(this).inject(this)

    /**
     * Read when the fragment instance is constructed; onCreate formats this moment as the current
     * date.
     */
    val calendar = Calendar.getInstance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val currentDate =
            org.threeten.bp.LocalDate.of(calendar.get(Calendar.YEAR), month + 1, dayOfMonth) // Calendar.MONTH is 0 based
        // The pattern gives a zero-padded two-digit day and month, then a four-digit year, joined
        // by hyphens.
        val formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val formattedDate = formatter.format(currentDate)
        pageViewModel().setCurrentDate(formattedDate)
        Analytics.logEvent("View page", "Page name", "Travel Product")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                TravelProductPageContent(this@TravelProductPageFragment)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // While the bottom sheet is open, back closes it and returns true to consume the press;
        // otherwise false leaves the press to the caller.
        if (pageViewModel().uiState.value.showBottomSheet) {
            pageViewModel().showBottomSheet(false, null)
            return true
        }
        return false
    }

    override fun onDestroy() {
        // Turns the stored notifications setting back on whenever this fragment is destroyed,
        // before the base class teardown runs.
        preferenceStorage.setNotificationsEnabled(true)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Clarity.setCurrentScreenName("Travel Product Page");
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(progressHelper) {
            // Maps the view model's state to its isLoading flag and passes it as LiveData to the
            // progress helper, which observes it with this fragment as lifecycle owner;
            // progressHelper must be assigned before this runs.
            observe(this@TravelProductPageFragment, pageViewModel().uiState.map { it.isLoading }.asLiveData())
        }
        StatusBarColorController(requireActivity(),this, R.color.appFrameworkWhite)
    }

    fun showAlertDialog(
        title: String?,
        message: String,
        tag: String,
        onPositive: (() -> Unit)? = {}
    ) {
        // A dialog shown earlier through this method is dismissed first, so only the newest one is
        // held in loadingDialog.
        loadingDialog?.dismiss()
        val dialog = MessageDialog.Builder().apply {
            this.title = title ?: ""
            this.message = message
            this.hideNegative = true
            // The OK button runs onPositive only when it is not null; a null title became an empty
            // string above.
            this.setPositive(getString(R.string.btn_ok)) { onPositive?.invoke() }
        }.build()
        dialog.show(childFragmentManager, tag)
        loadingDialog = dialog
    }

    override fun handleEvent(event: Any) {
        // The event must be a RegionOutcome or the cast throws. Idle opens plan selection, and
        // Error shows its title and message. Loading shows a reminder whose OK button starts promo
        // code verification, and other outcomes are ignored.
        when (val outcome = event as RegionOutcome) {
            is RegionOutcome.Idle -> {
                Navigator.navigate(navigationHost(), ProductSelectPlanFragment::class.java)
            }

            is RegionOutcome.Error -> {
                showAlertDialog(outcome.error.title, outcome.error.message, "ErrorDialog")
            }

            is RegionOutcome.Loading -> {
               showAlertDialog(
                    title = "Friendly reminder",
                    message = "Please note that your travel insurance has to be purchased before you depart from Singapore.",
                    tag = ""
                ) {
                   pageViewModel().verifyPromoCode()
                }
            }

            else -> {}
        }
    }

    fun showDatePicker(
        calendar: Calendar,
        minDaysFromNow: Int,
        onDate: (Calendar) -> Unit
    ) {
        // Remove the previous instance of the dialog if it exists
        datePickerDialog?.dismiss()
        datePickerDialog = null

        val date = calendar.get(Calendar.DATE)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        val calMinDate = Calendar.getInstance()

        datePickerDialog = DatePickerDialog.newInstance(
            { _, year, monthOfYear, dayOfMonth ->
                val newDate = Calendar.getInstance().apply {
                    set(year, monthOfYear, dayOfMonth)
                }
                onDate(newDate)
            },
            year,
            month,
            date
        ).apply {
            calMinDate.set(Calendar.MONTH, month)
            calMinDate.set(Calendar.YEAR, year)
            // Calendar is lenient by default, so a day past the month's end rolls forward: date 28
            // with minDaysFromNow 5 in a 30-day month gives day 3 of the next month.
            calMinDate.set(Calendar.DAY_OF_MONTH, date + minDaysFromNow)
            // The picker runs from the given date to minDaysFromNow days after it.
            maxDate = calMinDate
            // The passed calendar is the earliest selectable day.
            setMinDate(calendar)
            accentColor = this@TravelProductPageFragment.resources.getColor(R.color.appFrameworkPrimary)
            setThemeDark(false)
            setTitle("Date Picker")
            show(this@TravelProductPageFragment.childFragmentManager, "DatePickerDialog")
        }
    }

    /**
     * The first call creates the view model through viewModelFactory, so injection must have
     * happened by then; later calls return the same instance.
     */
    fun pageViewModel(): TravelProductPageViewModel {
        return viewModelLazy.value
    }

}
