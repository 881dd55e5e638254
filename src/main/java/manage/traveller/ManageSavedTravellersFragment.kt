/*
 * Hosts the saved-travellers screen as Compose content inside a fragment, backed by an
 * activity-scoped view model. onCreate starts the traveller load before any view exists, and the
 * Compose content receives the fragment itself and reaches the view model through
 * viewModelInstance. Events from the view model arrive in handleEvent, which shows either an error
 * dialog or a delete confirmation whose OK button calls deleteTravellers. A back press first
 * closes the bottom sheet, then leaves editing mode, and only otherwise goes unhandled.
 */
package manage.traveller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.theme.AppTheme
import app.ui.R
import app.ui.StatusBarColorController
import app.ui.click.ConfirmDialogFragment
import app.ui.click.MessageDialog
import base.BackPressHandler
import base.BaseFragment2
import base.BaseViewModel
import di.requireFragmentAppComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.update

internal class ManageSavedTravellersFragment :
    BaseFragment2<ManageTravellerEvent>(),
    BackPressHandler {

    /**
     * Holds the most recent error dialog so the next event can dismiss it first; the delete
     * confirmation is never stored here.
     */
    private var dialog: MessageDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so fragments of the same activity share this instance;
     * viewModelFactory is read on first access, so injection must already have happened.
     */
    private val viewModel: ManageSavedTravellersViewModel by activityViewModels { viewModelFactory }

    /** The screen's view model, for the composable content built outside this class. */
    val viewModelInstance: ManageSavedTravellersViewModel get() = viewModel

    override fun screenName(): String = "ManageSavedTravellersFragment"
    override fun analyticsName(): String = "manage_card"
    override fun getViewModel(): BaseViewModel<*> = viewModel

    override fun injectDependencies() {
        requireFragmentAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarColorController(
            requireActivity(),
            lifecycleOwner = this,
            statusBarColor = R.color.white
        )
        // Runs on every creation of the fragment, including recreation, and reloads into the
        // shared view model's state each time.
        viewModel.loadSavedTravellers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, rather
            // than when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ThemeWrapper {
                    TravellerScreenContent(fragment = this@ManageSavedTravellersFragment)()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun handleEvent(event: ManageTravellerEvent) {
        when (event) {
            is ManageTravellerEvent.Error -> {
                val text = event.error.title
                val message = event.error.message

                dialog?.dismiss()
                // A null error title is shown as an empty title, and the OK button does nothing
                // beyond closing the dialog.
                dialog = MessageDialog.Builder()
                    .setTitle(text ?: "")
                    .setMessage(message)
                    .setPositive(getString(R.string.button_ok), {})
                    .build()

                dialog?.show(childFragmentManager, "Error")
            }

            is ManageTravellerEvent.ShowDeleteTravellerAlert -> {
                dialog?.dismiss()

                val message = resources.getString(R.string.delete_title)
                val messageBody =
                    resources.getString(R.string.delete_message, event.traveller.fullName)

                // Because it is not cancelable, only its two buttons close it; OK deletes the
                // traveller carried by the event.
                ConfirmDialogFragment(
                    title = message,
                    description = messageBody,
                    cancelable = false,
                    negativeBtnLabel = "No, cancel",
                    btnLabel = "Yes, delete",
                    iconRes = R.drawable.ic_delete,
                    backgroundColor = R.color.white,
                    onClickOk = {
                        viewModel.deleteTravellers(event.traveller)
                    }
                ).show(childFragmentManager, "delete-traveller")
            }

            else -> Unit
        }
    }

    /**
     * Returns true whenever one of the two states was closed, so the press is consumed; false lets
     * normal back handling proceed.
     */
    override fun handleBackPress(): Boolean {
        return when {
            viewModel.state.value.showBottomSheet -> {
                viewModel.setDeleteDialogVisible(false)
                true
            }

            viewModel.state.value.isEditing -> {
                // Editing mode is left by writing uiState directly, since the view model has no
                // setter for it.
                viewModel.uiState.update {
                    it.copy(
                        isEditing = false
                    )
                }
                true
            }

            else -> false
        }
    }
}
