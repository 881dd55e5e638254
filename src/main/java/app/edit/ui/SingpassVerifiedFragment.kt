/*
 * Hosts a Compose screen inside a fragment that shows verified personal details, backed by
 * SingpassVerifiedViewModel. In onCreate it copies the SHOULD_EDIT argument into the view model's
 * mutable state. onCreateView then builds a ComposeView whose content collects that state and
 * passes it to EditorContent. The edit, back and confirm callbacks become navigator calls. Because
 * viewModels is lazy, viewModelFactory must be set by inject before viewModel is first read.
 */
package app.edit.ui

import com.belrelin.codigo.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.compose.util.getFragmentAppComponent
import app.bravoza.state.MyBravoZaFragment
import app.myinfo.singpass.MyInfoSingpassFragment
import app.theme.AppTheme
import app.ui.StatusBarColorController
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.navigation.Navigator
import kotlinx.coroutines.flow.update

class SingpassVerifiedFragment : BaseFragment2<Any>() {

    /**
     * Created on first access through the factory, so reading it before viewModelFactory is
     * assigned fails.
     */
    private val viewModel: SingpassVerifiedViewModel by viewModels { viewModelFactory }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    companion object {
        const val Id = "SingpassVerifiedFragment"
    }

    override fun getAnalyticsName(): String {
        return "singpass_verified"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields true, but with no arguments bundle at all the state keeps its
            // own default.
            val shouldEdit = it.getBoolean("SHOULD_EDIT", true)
            // Runs before onCreateView, so the first composition already sees the argument's
            // value.
            viewModel.mutableState.update { current -> current.copy(shouldEdit = shouldEdit) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Keeps the composition alive across view detach and disposes it only when the fragment's
        // view lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme.ThemeWrapper {
                ScreenContent()
            }
        }
    }

    @Composable
    fun ScreenContent() {
        // collectAsState recomposes this content whenever the view model emits a new state.
        EditorContent(
            state = viewModel.state.collectAsState().value,
            onClickEdit = {
                Navigator.navigateTo(navigator, MyInfoSingpassFragment::class.java)
            },
            onBackPress = {
                navigator.popBackStack(null)
            },
            onClickConfirm = {
                navigator.navigate(2, MyBravoZaFragment.newInstance(MyBravoZaFragment.CardEntryFlag.ProcessingFlag))
            }
        )
    }

    override fun onStart() {
        super.onStart()
    }

    override fun getScreenName(): String {
        return Id
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tints the status bar green for as long as this fragment is shown.
        StatusBarColorController(requireActivity(), this, R.color.bg_green)
    }

    override fun getViewModel() : BaseViewModel<*> = viewModel

    /**
     * This screen ignores events from its view model.
     */
    override fun onEvent(event: Any) {

    }
}
