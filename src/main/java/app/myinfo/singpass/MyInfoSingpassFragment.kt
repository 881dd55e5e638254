/*
 * Hosts the Singpass info screen in a fragment, building its whole UI as Compose content inside a
 * ComposeView. The injected factory supplies the view model, which the base class receives through
 * baseViewModel. The content gets the fragment itself, so button actions can reach its navigator.
 * After the view exists, the status bar is tinted for as long as the fragment's lifecycle runs.
 */
package app.myinfo.singpass

import com.belrelin.codigo.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment2
import app.base.BaseViewModel
import app.ui.StatusBarColorController
import di.getFragmentAppComponent
import javax.inject.Inject

class MyInfoSingpassFragment : BaseFragment2<NonInstantiableHolder>() {

    /**
     * Created lazily on first access, so inject() must have set viewModelFactory before anything
     * reads viewModel.
     */
    private val viewModel: SingpassViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val root = ComposeView(requireContext())
        root.apply {

            // Disposes the composition when the view tree's lifecycle is destroyed, so the UI is
            // rebuilt each time the fragment's view is recreated.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                ThemeWrapperContent(this@MyInfoSingpassFragment)
            }

        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No reference to the controller is kept; it gets this fragment as its lifecycle owner
        // along with the activity and colour.
        StatusBarColorController(
            activity = requireActivity(),
            lifecycleOwner = this@MyInfoSingpassFragment,
            statusBarColor = R.color.pink_backup
        )
    }

    override fun inject() {
        // Fills the @Inject fields, including viewModelFactory, from the component found for this
        // fragment.
        val activityComponent = this.getFragmentAppComponent()
        activityComponent.inject(this@MyInfoSingpassFragment)
    }

    override fun baseViewModel(): BaseViewModel<*> {
            return viewModel
        }

    override fun screenName(): String {
            return "my_info_singpass"
        }
    override fun getFragmentTag(): String {
            return "MyInfoSingpassFragment"
        }

    /**
     * Events are ignored; the screen's buttons navigate directly through the fragment's navigator.
     */
    override fun onEvent(event: NonInstantiableHolder) {
    }
}
