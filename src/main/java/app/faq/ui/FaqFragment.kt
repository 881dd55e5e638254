/*
 * Shows an FAQ screen for one plan category, lets the user dial the numbers shown in its title and
 * subtitle, and turns FaqState events into an error dialog, an opened page or navigation.
 * Injection, the lazy view model and the host Navigator are set up before onCreateView builds the
 * binding that onViewCreated wires.
 */
package app.faq.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.compose.util.getFragmentAppComponent
import app.databinding.ScrollRelativeBinding
import app.injection.provider.SubTopicFragment
import app.navigation.Navigator
import app.ui.progress.ProgressHelper
import app.security.ui.BaseFragment
import app.ui.AnalyticsTracker
import javax.inject.Inject
import com.belrelin.codigo.R

class FaqFragment : BaseFragment<FaqState>() {

    /**
     * Read from the "planCat" argument in onCreate and stays empty until then.
     */
    var planCat: String = ""
    private lateinit var hostNavigator: Navigator
    private lateinit var binding: ScrollRelativeBinding
    /**
     * Built lazily on first access, so viewModelFactory must already be injected by then.
     */
    @get:JvmName("faqViewModel")
    val viewModel: FaqViewModel by viewModels { viewModelFactory }

    override fun getViewModel(): base.BaseViewModel<*> = viewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var progressHelper: ProgressHelper


    /**
     * Injects this fragment's fields from the fragment app component, and inject delegates here.
     */
    override fun navigateBack() {
        getFragmentAppComponent().inject(this)
    }

    /** The base's injection hook (run as the sheet attaches): this screen injects in navigateBack. */
    override fun inject() = navigateBack()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // hostNavigator stays uninitialised unless the host implements Navigator, and handling
        // FaqFetchedState needs it.
        if (context is Navigator) {
            hostNavigator = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, so a missing or a blank value makes the
        // require throw IllegalArgumentException.
        planCat = arguments?.getString("planCat").orEmpty()
        require(planCat.isNotBlank()) { "planCat can't be blank" }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here and read in onViewCreated, which runs after this.
        binding = ScrollRelativeBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analytics.setScreen(requireActivity(), "claim_HDB_Fire", FaqFragment::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.content.setOnClickListener { }
        // The shown text is used as the number, so these views must hold dialable text.
        binding.title.setOnClickListener { dialPhone(binding.title.text.toString()) }
        binding.subtitle.setOnClickListener { dialPhone(binding.subtitle.text.toString()) }
        binding.icon.setOnClickListener { }

        // Links the view model's loading flag to the progress display for this fragment's
        // lifecycle.
        progressHelper.observe(this, viewModel.loadingState)
    }

    override fun onEvent(event: FaqState) {

        when (event) {
            is FaqState.ErrorState -> {
                val errorData = event.error
                // One OK button is offered, and its action UnitSupplier does nothing.
                showErrorDialog(
                    this,
                    errorData.title,
                    errorData.message,
                    getString(R.string.action_ok) to UnitSupplier,
                ).show(
                    childFragmentManager,
                    "ErrorDialog"
                )
            }

            is FaqState.OpenUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))

            is FaqState.FaqFetchedState -> {

                val subTopicId = event.subTopicId

                // A blank id is ignored. Otherwise hostNavigator must have been set in onAttach,
                // or this throws UninitializedPropertyAccessException.
                if (subTopicId.isNotBlank()) {
                    val bundle = Bundle()
                    bundle.putString("TOPIC_ID", subTopicId)
                    hostNavigator.navigateTo(SubTopicFragment::class.java, bundle)
                }
            }
        }
    }


    fun dialPhone(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in without placing the call, so
        // "123" becomes tel:123.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$phoneNumber")
        startActivity(callIntent)
    }

    companion object {

    }
}
