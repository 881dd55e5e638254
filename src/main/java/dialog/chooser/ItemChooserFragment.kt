/*
 * Shows a searchable Compose list for picking one item and hands the chosen item to a callback
 * supplied by the caller. newInstance stores the title and type in the arguments. onViewCreated
 * uses the type to ask the view model for nationalities (1) or countries (2), and binds the
 * progress indicator to uiState.loading. Choosing an item or going back both call setOutput(null)
 * on the output handler, but only choosing invokes the callback.
 */
package dialog.chooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.R
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.ui.progress.ProgressHelper
import app.theme.AppTheme
import app.ui.StatusBarColorController
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * A fragment that provides UI for selecting items.
 */
class ItemChooserFragment : BaseFragment2<ChooserEvent>() {

    /**
     * Empty string when the arguments are absent or hold no title.
     */
    @get:JvmName("titleLazy")
    private val title by lazy { arguments?.getString("title", null) ?: "" }

    /** The kind of items to choose from. */
    private val type by lazy { arguments?.getInt("type", -1) ?: throw IllegalArgumentException("type is required!") }

    /**
     * Set only by newInstance and not stored in the arguments, so an instance created any other
     * way has null here and choosing an item invokes nothing.
     */
    private var onItemSelected: ((ChooserItemModel) -> Unit)? = null

    /**
     * viewModels reads this factory on the first access to viewModel, so inject() must have run
     * before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: FWDItemChooserViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var progressHelper: ProgressHelper

    override fun provideViewModel(): BaseViewModel<*> = viewModel

    override fun inject() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree's lifecycle, so the composition follows
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AppTheme {
                    // Search text is passed to filterItems, and the list reads uiState from the
                    // view model.
                    ChooserList(
                        ItemChooserState(
                            data = ItemChooserState.Data(title, viewModel.uiState),
                            delegates = ItemChooserState.Delegate(
                                onSearchItem = {
                                    viewModel.filterItems(it)
                                },
                                onChooseItem = {
                                    onItemSelected?.invoke(it)
                                    outputHandler().setOutput(null)
                                },
                                onBackPress = {
                                    outputHandler().setOutput(null)
                                }
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarColorController(requireActivity(), viewLifecycleOwner, R.color.comp_ui_surface)

        // Runs on every view creation, so a recreated view loads the items again.
        viewModel.loadItems(type)

        // Only the loading flag of uiState drives the progress indicator, observed as LiveData.
        progressHelper.bind(this, viewModel.uiState.map { it.loading }.asLiveData())
    }

    // Starts loading the items for the requested type (1 or 2); any other type is reported as an error.
    private fun FWDItemChooserViewModel.loadItems(type: Int) {
        // A missing type key makes getInt return -1, which falls to the else branch; type 2, for
        // example, loads countries.
        when (type) {
            1 -> loadNationalities()

            2 -> loadCountries()

            else -> sendEvent(ChooserEvent.Error("Invalid item type"))
        }
    }

    override fun onEvent(event: ChooserEvent) {
        when (event) {
            // Errors are not shown to the user.
            is ChooserEvent.Error -> return
        }
    }

    companion object {
        /**
         * Create a new instance of [ItemChooserFragment].
         * On selection, the specified [onItemSelected] callback will be invoked with
         * the selected item passed as argument.
         */
        fun newInstance(title: String, type: Int, onItemSelected: (ChooserItemModel) -> Unit) =
            ItemChooserFragment().apply {
                // These keys must match the ones read by the title and type delegates.
                arguments = bundleOf(
                    "title" to title,
                    "type" to type,
                )
                this.onItemSelected = { onItemSelected(it) }
            }
    }

    override fun getLogTag(): String = "FWDItemChooserFragment"

    override fun getScreenName(): String = "fwd_item_chooser"
}
