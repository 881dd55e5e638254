/*
 * Hosts the e-card creation flow as a Compose navigation graph inside a fragment, with a
 * ClaimFormViewModel holding the form state. onCreate seeds that state and the start route from
 * the arguments, and onCreateView builds the nav host, wiring each UI delegate to a view model
 * event, a dialog, a picker or fragment navigation. Events sent back by the view model arrive in
 * onEvent and either show an error dialog or switch to another tab. The navController is only
 * assigned once composition runs, so onBackPressed and the cancel delegate need the view to have
 * been composed first.
 */
package app.ecard.creation

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.ecard.ECardRoutes
import app.ecard.nav.CreationNavHost
import app.compose.util.getFragmentAppComponent
import app.bravoza.idcapture.ImageAction
import app.bravoza.state.MyBravoZaFragment
import app.files.FileUtils
import app.theme.AppTheme
import app.ui.PhotoPicker
import app.ui.StatusBarColorController
import app.ui.base.BaseFragment2
import app.ui.base.BaseViewModel
import app.ui.base.BackPressHandler
import app.ui.click.MessageDialog
import app.ui.terms.TermsConditionsFragment
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.bravoza.account.FileType
import com.belrelin.codigo.models.ecard.ECardPersonDetail
import dialog.chooser.ItemChooserFragment
import ecard.form.FormEvent
import kotlinx.coroutines.flow.update
import java.util.Calendar
import javax.inject.Inject

class ECardCreationFragment : BaseFragment2<Any>(), BackPressHandler {

    /**
     * Filled by inject(); the viewModels delegate below reads it lazily, so the view model must
     * not be touched before injection has run.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Kept so a new error dismisses the previous dialog instead of stacking another on top.
     */
    private var errorDialog: MessageDialog? = null
    /**
     * The { this } owner producer scopes the view model to this fragment, so the state lives as
     * long as the fragment's view model store, not just its view.
     */
    val viewModel: ClaimFormViewModel by viewModels({ this }) { viewModelFactory }

    /**
     * Assigned from rememberNavController when the content composes; reading it before then
     * throws, since it is lateinit.
     */
    lateinit var navController: NavHostController
    /**
     * Built in inject() with this fragment, and used by the choosePhoto delegate.
     */
    private lateinit var fileChooser: PhotoPicker

    /**
     * Start destination of the flow; back presses on this route are handed to the host instead of
     * popping the inner graph. The extra_route argument replaces it.
     */
    var route: String = ECardRoutes.CREATION

    /**
     * Held so that opening the calendar again dismisses the earlier dialog before a new one is
     * created.
     */
    private var datePickerDialog: DatePickerDialog? = null


    /**
     * Returns false on the start route so the caller handles back itself; otherwise pops one inner
     * screen and calls showError with the route now on top, e.g. going back from a later step
     * calls showError with the earlier step's route.
     */
    override fun onBackPressed(): Boolean {

        val current = navController.currentDestination?.route
        if (current == route) return false
        navController.popBackStack()
        val previous = navController.currentBackStackEntry?.destination?.route
        previous?.let { viewModel.showError(previous) }
        return true
    }

    override fun baseViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun inject() {
        getFragmentAppComponent().inject(this)
        fileChooser = PhotoPicker(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only while the view model holds the initial state and when the argument is present.
        // These seven fields are overwritten and the rest of the state is kept.
        if (viewModel.stateFlow.value == ECardCreationState.UiState()) arguments?.getParcelable<ECardPersonDetail>("extra_person_detail")?.let {
            // The equality check against a fresh UiState means a view model that already holds
            // edits, such as one kept across recreation, is not reset from the arguments.
            viewModel.stateFlow.update { state ->
                state.copy(
                    fullName = it.fullName,
                    gender = it.gender,
                    dateOfBirth = it.dateOfBirth,
                    nricOrFin = it.nricOrFin,
                    nationality = it.nationality,
                    address = it.address,
                    country = it.country
                )
            }
        }

        // Sets the start route and calls showError for it at once, so a flow opened on a later
        // route starts with that route's errors requested.
        arguments?.getString("extra_route")?.let {
            route = it
            viewModel.showError(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The composition is disposed with the view tree's lifecycle, so the whole graph and its
        // delegates are rebuilt on every onCreateView.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                AppTheme.ThemeWrapper {
                    // remember keeps one controller across recompositions; a new view gets a new
                    // controller, and this field is reassigned to it.
                    navController = rememberNavController()
                    // The state object wraps viewModel.uiState, and every delegate either forwards
                    // a FormEvent or ImageAction to the view model or opens another screen or
                    // dialog.
                    CreationNavHost(
                        navController = navController,
                        state = ECardCreationState(
                            data = ECardCreationState.Data(
                                uiState = viewModel.uiState
                            ),
                            delegate = ECardCreationState.Delegates(
                                chooseNationality = {
                                    val fragment = ItemChooserFragment.newInstance(
                                        title = "Nationality",
                                        onItemSelected = { item ->
                                            viewModel.onEvent(FormEvent.NationalityChanged(item.label))
                                        },
                                        type = 1,
                                    )
                                    navigator().navigateTo(fragment, null)
                                }, chooseCountry = {
                                    val fragment = ItemChooserFragment.newInstance(
                                        title = "Country of residence",
                                        onItemSelected = { item ->
                                            viewModel.onEvent(FormEvent.CountryChanged(item.label))
                                        },
                                        type = 2,
                                    )
                                    navigator().navigateTo(fragment, null)
                                }, onEvent = {
                                    viewModel.onEvent(it)
                                },
                                cancel = {

                                    if (!onBackPressed()) {
                                        // Cancel reuses the back logic: on the start route
                                        // onBackPressed returns false and the whole fragment is
                                        // left; elsewhere only the inner screen is popped.
                                        navigator().goBack(null)
                                    }

                                }, choosePhoto = { type ->

                                    fileChooser.showChooser(
                                        onCancelled = {}, onPermissionDeny = {}, onFileSelected = { file ->
                                            val fileType = FileUtils.fileTypeFromFile(file)
                                            val action = when (type) {
                                                // The ID sides use the bravoza ImageAction. Address
                                                // uses the claim review ImageAction. The when covers
                                                // every FileType, so a new type must be added here.
                                                FileType.IDFront -> ImageAction.SelectFrontId(
                                                    file,
                                                    fileType
                                                )

                                                FileType.IDBack -> ImageAction.SelectBackId(
                                                    file,
                                                    fileType
                                                )

                                                // Fully qualified because the imported ImageAction
                                                // is the bravoza one; both kinds go through the same
                                                // viewModel.onEvent.
                                                FileType.Address -> app.claim.review.ImageAction.SelectImage(
                                                    file,
                                                    fileType
                                                )
                                            }

                                            viewModel.onEvent(action)
                                        }
                                    )

                                }, removePhoto = { type ->

                                    val action = when (type) {
                                        // Address removal sends the claim review Dismiss, which
                                        // carries no FileType, while both ID sides send
                                        // RemoveImage with their type.
                                        FileType.Address -> app.claim.review.ImageAction.Dismiss
                                        FileType.IDFront -> ImageAction.RemoveImage(type)
                                        FileType.IDBack -> ImageAction.RemoveImage(type)
                                    }

                                    viewModel.onEvent(action)

                                }, openTnC = {
                                    navigator().navigateTo(TermsConditionsFragment(), null)
                                }, showCalendar = {

                                    datePickerDialog?.dismiss()
                                    datePickerDialog = null

                                    val c = Calendar.getInstance()
                                    val day = c.get(Calendar.DAY_OF_MONTH)
                                    val month = c.get(Calendar.MONTH)
                                    val year = c.get(Calendar.YEAR)
                                    datePickerDialog = DatePickerDialog(
                                        requireContext(),
                                        DatePickerListener(this@ECardCreationFragment),
                                        year,
                                        month,
                                        day
                                    )
                                    datePickerDialog!!.show()
                                }

                            )
                        )
                    )
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Given the activity, the view lifecycle owner and the status bar colour; the instance is
        // not kept in a field.
        StatusBarColorController(
            requireActivity(),
            viewLifecycleOwner,
            R.color.status_bar_color
        )
    }

    /**
     * Events arrive typed as Any and are cast to CreationEvent, so any other event type throws
     * ClassCastException here.
     */
    override fun onEvent(event: Any) {
        when (val creationEvent = event as CreationEvent) {
            is CreationEvent.Error -> {
                val error = creationEvent.error

                // Dismissing first means at most one error dialog from this fragment is on screen,
                // showing the latest error.
                errorDialog?.dismiss()
                errorDialog = MessageDialog.Builder().apply {
                    setTitle(error.title)
                    setMessage(error.message)
                    hideNegative = true
                    // Only the positive button is shown, and its action is NoOpAction, which does
                    // nothing.
                    setPositive(getString(R.string.generic_ok), NoOpAction)
                }.build()
                errorDialog?.show(childFragmentManager, "ErrorDialog")
            }

            CreationEvent.ProceedEvent -> {
                // On success the flow switches to tab index 2 and opens MyBravoZaFragment with
                // ProcessingFlag there.
                navigator().navigateToTab(
                    2,
                    MyBravoZaFragment.newInstance(MyBravoZaFragment.CardEntryFlag.ProcessingFlag)
                )
            }
        }
    }


    companion object {}

    override fun screenName(): String {
        return "ECardCreationFragment"
    }

    override fun analyticsName(): String {
        return "e_card_acc_creation"
    }

}
