/*
 * Hosts the Compose card screen in a fragment and uses a view model scoped to the activity.
 * inject() fills viewModelFactory, and viewModel is created lazily from that factory. So it must
 * not be read before injection, or the lateinit field throws. onCreate sets the status bar colour
 * and starts loading saved cards. onCreateView then composes ManageCardContent, which reads the
 * same view model.
 */
package app.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.di.appComponent
import app.ui.StatusBarColorController
import com.belrelin.codigo.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class ManageCardFragment : BaseFragment2<ManageCardEffect>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments in that activity share this view model. State set
     * here, such as the selected card, outlives this fragment.
     */
    val viewModel: ManageCardViewModel by activityViewModels { viewModelFactory }

    override fun baseViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun inject() {
        appComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarColorController(
            activity = requireActivity(),
            lifecycleOwner = this,
            statusBarColor = R.color.color_white60
        )

        // Runs in viewModelScope, so the load continues past this fragment's destruction. It
        // starts again on every onCreate, including recreation.
        viewModel.viewModelScope.launch { LoadSavedCardsCoroutine(viewModel).run() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, which ties it
            // to the fragment's view and not the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ManageCardContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Every effect is ignored here.
     */
    override fun onEvent(event: ManageCardEffect) = Unit

    override fun screenName(): String = "ManageCardFragment"

    override fun eventName(): String = "manage_card"
}
