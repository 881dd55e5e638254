/*
 * Shows an update prompt whose title and message come from the fragment arguments, and opens the
 * supplied URL with an ACTION_VIEW intent when the content container is tapped. The arguments are
 * copied into fields in onCreate, so they are ready when onViewCreated binds them to the text
 * views. The binding is created in onCreateView and is used again in onViewCreated. Back presses
 * are consumed by finishing the hosting activity, not by popping this fragment.
 */
package appupdate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BackPressHandler
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.databinding.LottieEmptyBindingBase
import app.ui.StatusBarColorController
import javax.inject.Inject
import com.belrelin.codigo.R

/**
 * Screen asking the user to update the app.
 * Title, message and update URL are read from the arguments.
 */
class UpdateDialogFragment : BaseFragment2<UpdateEvent>(), BackPressHandler {

    companion object {
        const val ARG_TITLE = "update_title"
        const val ARG_MESSAGE = "update_message"
        const val ARG_URL = "update_url"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The viewModels delegate is lazy, so viewModelFactory must be injected before this property
     * is first read, for example through getViewModel.
     */
    private val viewModel: UpdateViewModel by viewModels { viewModelFactory }

    lateinit var binding: LottieEmptyBindingBase

    private var updateTitle: String = ""
    private var updateMessage: String = ""
    var updateUrl: String = ""

    override fun getViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun inject() {
        val component = getFragmentAppComponent(this)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, all three fields keep their empty defaults, and a missing key
        // also falls back to the default.
        arguments?.let {
            updateTitle = it.getString(ARG_TITLE, "")
            updateMessage = it.getString(ARG_MESSAGE, "")
            updateUrl = it.getString(ARG_URL, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = LottieEmptyBindingBase.inflate(inflater, container, false)
        this.binding.lifecycleOwner = this.viewLifecycleOwner
        return this.binding.root
    }

    /**
     * Wrapping the body in with(binding) makes names such as titleText and containerFrame refer to
     * views of the binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(
            requireActivity(),
            this@UpdateDialogFragment,
            R.color.tab_unselected_background
        )

        titleText.text = updateTitle
        subtitleText.text = updateMessage

        // Keep the container above the navigation bar
        var bottomInset = 0
        // getIdentifier returns 0 when the dimen is not found, and getDimensionPixelSize then
        // throws, so the catch leaves bottomInset at 0 and no margin is added.
        try {
            val navResourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            bottomInset = resources.getDimensionPixelSize(navResourceId)
        } catch (e: Exception) { /* Ignore */ }

        // This cast requires the container's parent to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        val params = containerFrame.layoutParams as ConstraintLayout.LayoutParams

        params.setMargins(0, 0, 0, bottomInset)

        // Assigning layoutParams back requests a layout pass, so the new bottom margin takes
        // effect.
        containerFrame.layoutParams = params

        containerFrame.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)))
        }
    }

    override fun handleEvent(event: UpdateEvent) = Unit

    /**
     * Returning true marks the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }
    override fun getEventType(): String {
        return ""
    }

    override fun getScreenName(): String {
        return ""
    }
}
