/*
 * A fragment that shows a maintenance notice. onCreate reads the title, message and a hide flag
 * from its arguments, and onViewCreated writes them into the data-binding layout. The hide flag
 * decides which of two views is shown: the buttons row or the image. Pressing back finishes the
 * whole host activity. The fragment uses an event type that has no instances, so it handles no
 * events.
 */
package maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.LottieCardBindingBase
import com.belrelin.codigo.R
import di.Injector
import app.ui.click.ClickDispatcher
import app.ui.StatusBarColorController
import base.BackPressHandler
import base.BaseFragment2
import base.BaseViewModel

class MaintenanceFragment :
    BaseFragment2<NonInstantiable>(), BackPressHandler {
    /**
     * Must be set by injectDependencies before viewModel is first read. Otherwise the lateinit
     * access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: LottieCardBindingBase
    var hideBackButton = false

    /**
     * Lazily created on first access with the injected factory.
     */
    private val viewModel: ViewModelHolder by viewModels { viewModelFactory }

    /**
     * Both stay empty strings when the fragment has no arguments or the keys are absent.
     */
    private var maintenanceTitle = ""
    private var maintenanceMessage = ""

    companion object {
        const val ZERO = 0
    }

    /**
     * Closes the activity rather than returning to an earlier screen, then returns true.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun getViewModel(): BaseViewModel<NonInstantiable> {
        return viewModel
    }

    override fun injectDependencies() {
        Injector.component(this).inject(this)
    }

    override fun getLogTag(): String {
        return "MaintenanceFragment"
    }

    override fun getScreenName(): String {
        return "maintenance_screen"
    }

    override fun onEvent(event: NonInstantiable) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the values are ready when onViewCreated applies them.
        arguments?.let { bundle ->
            maintenanceTitle =
                bundle.getString("maintenance_title", "")
            maintenanceMessage =
                bundle.getString("maintenance_message", "")
            hideBackButton = bundle.getBoolean("maintenance_message", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LottieCardBindingBase.inflate(
            inflater,
            container,
            false
        )
        // Ties binding observers to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = this@MaintenanceFragment.getViewLifecycleOwner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statusBarColorController = StatusBarColorController(requireActivity(), this, R.color.white_f7)

        binding.title.text = maintenanceTitle

        binding.message.text = maintenanceMessage
        binding.button.text = resources.getString(R.string.maintenance)
        // The two views are exclusive. With hideBackButton true, the buttons are gone and the
        // image is visible. With false, the reverse holds.
        binding.buttons.visibility = if (hideBackButton == true) View.GONE else View.VISIBLE
        binding.image.visibility = if (hideBackButton == false) View.GONE else View.VISIBLE
        // Image taps go to a ClickDispatcher built with this fragment.
        binding.image.setOnClickListener(
            ClickDispatcher(this@MaintenanceFragment,8)
        )
    }

}
