/*
 * Shows a maid-insurance e-card. onCreate copies the policy number, expiry date and plan type from
 * the fragment arguments into MyEcardMaidViewModel. onViewCreated then fills the card, starts a
 * looping flip animation and a refresh thread, and picks the coverage sections for the plan type.
 * It fetches the policy detail in the view model's coroutine scope and sends the outcome as a
 * PolicyEvent. onEvent turns that event into the insured name and workPerTypeNo lines, or into an
 * error dialog. onThreadRefresh keeps a timestamp line current while the thread runs.
 */
package app.policy.ecard

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import com.belrelin.codigo.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.databinding.ItemMaidEcardBinding
import app.ui.FlipAnimation
import app.ui.StatusBarColorController
import app.ui.click.MessageDialog
import app.ui.click.SwitchClickListener
import androidx.lifecycle.viewModelScope
import app.ui.progress.ProgressHelper
import app.webview.ProductDetailWebViewFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyEcardMaidFragment : BaseFragment2<PolicyEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var progressHelper: ProgressHelper

    /**
     * Created lazily from the injected factory on first access. It is kept across view recreation,
     * so the argument values copied in onCreate stay with it.
     */
    private val viewModel: MyEcardMaidViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onCreateView. onEvent and onThreadRefresh both write through it, so they must
     * not run before the view exists.
     */
    private lateinit var binding: ItemMaidEcardBinding

    override fun baseViewModel(): BaseViewModel<*> = viewModel

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each key is read null-safely, so a missing key leaves its lateinit property unset.
        // Reading that property later, as onViewCreated does, then throws
        // UninitializedPropertyAccessException.
        arguments?.getString("POLICY_NO")
            ?.let { viewModel.policyNo = it }

        arguments?.getString("EXPIRY_DATE")
            ?.let { viewModel.expiryDate = it }

        arguments?.getString("PLAN_TYPE")
            ?.let { viewModel.planType = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemMaidEcardBinding.inflate(inflater, container)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarColorController(requireActivity(), viewLifecycleOwner, R.color.theme_43a047_30ba60)

        // The expiry date is shown exactly as it arrived in the arguments, with no formatting.
        binding.priceText.text = viewModel.expiryDate
        // Posting waits until after layout, so getHeight returns the measured height rather than
        // 0. For example, a 60 px tall view gives centerX 30f.
        binding.subtitleText.post {
            val centerX: Float = binding.subtitleText.getHeight() / 2.0f
            val rotation = FlipAnimation(0.0f, 360.0f, 150.0f, centerX).also {
                it.duration = 800
                it.fillAfter = true
                // Each cycle lasts 800 ms and repeats without end. fillAfter keeps the final
                // transform between cycles.
                it.repeatCount = Animation.INFINITE
            }
            binding.subtitleText.startAnimation(rotation)
        }

        // The thread gets this fragment, and a new one is started each time the view is created.
        FragmentRefreshThread(this).start()

        // Show the coverage sections that belong to the plan type
        when (viewModel.planType) {
            "BASIC" -> {
                // The card has three optional sections: left (detailText with the OP code,
                // separatorOne), center (statusText with the ME code, separatorTwo) and right
                // (footerText with the active status, separatorThree). Every branch sets the same
                // title and only turns sections on. For example, ME_OP shows left and center and
                // leaves the right section as the layout has it.
                binding.titleText.text = getString(R.string.coverage_basic)
                binding.footerText.text = getString(R.string.claim_status_active)
                binding.rightContainer.visibility = View.VISIBLE
                binding.separatorThree.visibility = View.VISIBLE
            }
            "BASIC_OP" -> {
                binding.titleText.text = getString(R.string.coverage_basic)
                binding.detailText.text = getString(R.string.claim_code_op)
                binding.leftContainer.visibility = View.VISIBLE
                binding.separatorOne.visibility = View.VISIBLE
                binding.footerText.text = getString(R.string.claim_status_active)
                binding.rightContainer.visibility = View.VISIBLE
                binding.separatorThree.visibility = View.VISIBLE
            }
            "OP_ONLY" -> {
                binding.titleText.text = getString(R.string.coverage_basic)
                binding.detailText.text = getString(R.string.claim_code_op)
                binding.leftContainer.visibility = View.VISIBLE
                binding.separatorOne.visibility = View.VISIBLE
            }
            "ME_ONLY" -> {
                binding.titleText.text = getString(R.string.coverage_basic)
                binding.statusText.text = getString(R.string.claim_code_me)
                binding.centerContainer.visibility = View.VISIBLE
                binding.separatorTwo.visibility = View.VISIBLE
            }
            "ME_OP" -> {
                binding.titleText.text = getString(R.string.coverage_basic)
                binding.detailText.text = getString(R.string.claim_code_op)
                binding.leftContainer.visibility = View.VISIBLE
                binding.separatorOne.visibility = View.VISIBLE
                binding.statusText.text = getString(R.string.claim_code_me)
                binding.centerContainer.visibility = View.VISIBLE
                binding.separatorTwo.visibility = View.VISIBLE
            }
            "BASIC_ME" -> {
                binding.titleText.text = getString(R.string.coverage_basic)
                binding.footerText.text = getString(R.string.claim_status_active)
                binding.rightContainer.visibility = View.VISIBLE
                binding.separatorThree.visibility = View.VISIBLE
                binding.statusText.text = getString(R.string.claim_code_me)
                binding.centerContainer.visibility = View.VISIBLE
                binding.separatorTwo.visibility = View.VISIBLE
            }
            "BASIC_OP_ME" -> {
                binding.titleText.text = getString(R.string.coverage_basic)
                binding.detailText.text = getString(R.string.claim_code_op)
                binding.leftContainer.visibility = View.VISIBLE
                binding.separatorOne.visibility = View.VISIBLE
                binding.footerText.text = getString(R.string.claim_status_active)
                binding.rightContainer.visibility = View.VISIBLE
                binding.separatorThree.visibility = View.VISIBLE
                binding.statusText.text = getString(R.string.claim_code_me)
                binding.centerContainer.visibility = View.VISIBLE
                binding.separatorTwo.visibility = View.VISIBLE
            }
            else -> {
                // Any plan type not listed above, including an unknown one, is laid out like
                // BASIC: only the right section is turned on.
                binding.titleText.text = getString(R.string.coverage_basic)
                binding.footerText.text = getString(R.string.claim_status_active)
                binding.rightContainer.visibility = View.VISIBLE
                binding.separatorThree.visibility = View.VISIBLE
            }
        }

        // Set the same way for every plan type.
        binding.valueText.text = getString(R.string.coverage_maid)
        binding.dateText.setOnClickListener {
            // Opens a fixed web page in ProductDetailWebViewFragment through the navigator, with
            // no extra arguments.
            navigator.navigateTo(ProductDetailWebViewFragment.newInstance("https://www.insurer.example/claim-locator/#maid"), null)
        }
        binding.icon.setOnClickListener(SwitchClickListener(this, 3))

        // The progress indicator follows isLoading, which the request below sets and clears.
        progressHelper.observe(this, viewModel.isLoading)

        // Read on the main thread before launching. This throws if the POLICY_NO argument was
        // missing.
        val policyNo = viewModel.policyNo
        // The request runs in the view model's scope, so it keeps going if the view is destroyed
        // and ends only when the view model is cleared. Each onViewCreated starts another request.
        viewModel.viewModelScope.launch {
            viewModel.isLoading.value = true
            // fnL handles failure and fnR handles success. Both clear isLoading before sending
            // their event, so the progress indicator is gone before the dialog or the data appear.
            // Failures pass through errorHelper.toFwdError, which supplies the title and message
            // the dialog shows.
            viewModel.policyRepository.getMaidPolicyDetail(
                policyNo
            ).fold(
                fnL = { error ->
                    viewModel.isLoading.value = false
                    viewModel.sendEvent(
                        event = PolicyEvent.Error(
                            error = viewModel.errorHelper.toFwdError(error)
                        )
                    )
                },
                fnR = { response ->
                    viewModel.isLoading.value = false
                    viewModel.sendEvent(
                        event = PolicyEvent.GetMaidPolicyDetailEvent(
                            myPolicyDetails = response
                        )
                    )
                }
            )
        }
    }

    /**
     * Receives the events sent from the request above. Success fills countText and labelText from
     * the policy detail; an error opens a dialog.
     */
    override fun onEvent(event: PolicyEvent) {
        when (event) {
            is PolicyEvent.GetMaidPolicyDetailEvent -> {
                binding.countText.text = event.myPolicyDetails.insuredName
                binding.labelText.text = event.myPolicyDetails.workPerTypeNo
            }
            is PolicyEvent.Error -> {
                // The dialog has one button with an empty handler. It is shown on the child
                // fragment manager under the tag ErrorDialog.
                MessageDialog.Builder().apply {
                    setTitle(event.error.title)
                    setMessage(event.error.message)
                    hideNegative = true
                    setPositive(getString(R.string.OK_Button)) {
                    }
                }.build().show(this.childFragmentManager, "ErrorDialog")
            }
        }
    }

    /**
     * Called once a second by FragmentRefreshThread: the card shows the current date and time, as
     * MyEcardFragment's card does, so a live card can be told from a picture of one.
     */
    fun onThreadRefresh() {
        // Its own line of the card: uninstallDateText is countText, the insured maid's name, which the clock overwrote.
        binding.uninstallReasonText.text = DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm:ss").format(LocalDateTime.now())
    }

    /**
     * The screen name is fixed to the class name, while the analytics name is a separate fixed
     * string.
     */
    override fun getScreenName(): String {
        return "MyEcardMaidFragment"
    }

    override fun getAnalyticsName(): String? {
        return "visit_doctor_ecard"
    }
}
