/*
 * Displays a policy e-card. onCreate copies the NRIC, expiry date and policy type from the
 * fragment arguments into the view model, and onViewCreated reads them back to fill the labels,
 * expiry text and badge. The policy type chooses both the label strings and whether the expiry is
 * reformatted. A background thread started per view drives onThreadRefresh, while a posted flip
 * animation on the title repeats forever.
 */
package app.policy.ecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.R
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.databinding.CardBaseBinding
import app.ui.FlipAnimation
import app.ui.StatusBarColorController
import app.ui.click.ClickDispatcher2
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Shows a policy e-card with the NRIC and expiry date passed in the arguments,
 * labelled by policy type, and a rotating card animation.
 */
class MyEcardFragment : BaseFragment2<PolicyEvent>() {
    /**
     * The viewModels delegate reads the factory lazily on first access, so viewModelFactory must
     * be injected before onCreate touches viewModel.
     */
    internal val viewModel: MyEcardMaidInfoViewModel by viewModels { viewModelFactory }
    private lateinit var binding: CardBaseBinding
    
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getState(): BaseViewModel<PolicyEvent> {
        return viewModel
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each value is set only when the argument is present, so a missing key leaves the view
        // model's current value as it was.
        arguments?.getString("NRIC")?.let { viewModel.nric = (it) }
        arguments?.getString("EXPIRY_DATE")?.let { viewModel.expiryDate = (it) }
        arguments?.getString("POLICY_TYPE")?.let { viewModel.policyType = (it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = CardBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment itself is destroyed, not when only its view is torn down.
        viewModel.policyRepository.clearCache()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statusBarColorController = StatusBarColorController(
            requireActivity(), viewLifecycleOwner,
            R.color.pureWhite
        )
        // Only the exact string "Maid" selects the maid labels; every other type gets the
        // traveller name and policy number labels.
        if (viewModel.policyType == "Maid") {
            binding.valueView.text = getString(R.string.maidDetail_expiry)
            binding.dateView.text =getString(R.string.title_maidDetail_NRIC)
        } else {
            binding.valueView.text = getString(R.string.traveller_name)
            binding.dateView.text = getString(R.string.policy_number)
        }

        // Non-maid expiry goes through convertDate with a fixed pattern first, and an empty result
        // falls back to convertIsoDate; maid expiry is shown unchanged.
        binding.subtitleView.text = if (viewModel.policyType != "Maid") {
            var date = viewModel.dateFormatter.convertDate(
                viewModel.expiryDate,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM yyyy"
            )
            if (date.isEmpty()) {
                date = viewModel.dateFormatter.convertIsoDate(
                    viewModel.expiryDate,
                    "dd MMM yyyy"
                )
            }

            date
        } else {
                viewModel.expiryDate
        }

        binding.badgeView.text = viewModel.nric

        // Posted so the height is read once the view has been laid out.
        binding.titleView.post {
            val fromHalf: Float = binding.titleView.height / 2.0f
            val toHalf = 150.0f
            val animation: Animation = FlipAnimation(0f, 360f, toHalf, fromHalf)
            // Each full turn takes 800 ms, and fillAfter keeps the last frame's transform applied.
            animation.duration = 800
            animation.fillAfter = true
            animation.repeatCount = Animation.INFINITE
            binding.titleView.startAnimation(animation)
        }

        // A new thread is started on every onViewCreated, so recreating the view starts another.
        ActivityRefreshThread(this).start()
        binding.iconView.setOnClickListener(
            ClickDispatcher2(
                this,
                2
            )
        )
    }

    /**
     * Called once a second by ActivityRefreshThread: the card's footer shows the current date and
     * time, so a live card can be told from a picture of one.
     */
    fun onThreadRefresh() {
        // Uses binding, so it must not run before onCreateView has set it.
        binding.footerView.text = DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm:ss").format(LocalDateTime.now())
    }

    override fun getScreenName(): String {
        return "MyEcardFragment"
    }

    override fun getAnalyticsName(): String {
        return "visit_doctor_ecard"
    }


    override fun injectDependencies() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun onEvent(event: PolicyEvent) {
        if (event is PolicyEvent.Error) {
            // Errors are not shown on this screen.
        }
    }


    companion object {

        const val INITIAL_STATE = 0
    }
}
