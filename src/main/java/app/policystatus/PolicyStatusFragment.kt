/*
 * Shows a confirmation screen after a policy request, choosing its title, message and image from
 * the "status" fragment argument. The four recognised values pick matching strings and drawables,
 * and any other value or a missing argument leaves the layout's defaults. Injection in onAttach
 * supplies analytics, which onResume uses to record the screen. onViewCreated also tints the
 * status bar and asks ReviewLauncher for a review prompt. It wires the home button to a dashboard
 * deeplink and the done button to navigateUp.
 */
package app.policystatus

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.R
import base.BackPressHandler
import app.base.BaseFragment
import app.compose.util.getFragmentAppComponent
import app.compose.util.showForFragment
import app.databinding.FragmentPolicyStatusBinding
import app.session2.ReviewLauncher
import app.ui.AnalyticsTracker
import app.ui.StatusBarColorController
import app.ui.viewBinding
import javax.inject.Inject

class PolicyStatusFragment : BaseFragment(R.layout.fragment_policy_status), BackPressHandler {

    /**
     * Created in onViewCreated from the current activity, so it must not be read before the view
     * exists.
     */
    private lateinit var ratingPromptUseCase: ReviewLauncher

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val binding by viewBinding(FragmentPolicyStatusBinding::bind)

    /**
     * Read once on first access. It is null when there are no arguments or no "status" entry, and
     * in that case both when blocks below are skipped.
     */
    private val status: String? by lazy { arguments?.getString("status") }
    private val policyStatus: String? by lazy {
        arguments?.getSerializable("policyStatus") as? String?
    }

    companion object {}

    /**
     * Navigates back through navigator() and returns true for every press.
     */
    override fun onBackPressed(): Boolean {
        navigator().navigateBack()
        return true
    }

    override fun onAttach(context: Context) {
        // Injection runs here so analytics is set before onResume reads it.
        getFragmentAppComponent().inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        analytics.setScreen(requireActivity(), "submitted_endorsement", PolicyStatusFragment::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(
            requireActivity(),
            viewLifecycleOwner,
            R.color.white,
        )
        ratingPromptUseCase = ReviewLauncher(requireActivity())

        // set view components data
        status?.let {
            // The two "_man" values share the submitted animation and title and differ only in
            // message text, while "other_stp" and "cancel_stp" get their own updated and cancelled
            // resources.
            when (it) {
                "other_man" -> {
                    with(binding) {
                        ivIcon.setAnimation("anim/policy_submitted.json")
                        textPolicyStatus.text = getString(R.string.policy_status_submitted)
                        textPolicyStatusMsg.text =
                            getString(R.string.policy_status_submitted_message)
                    }
                }
                "other_stp" -> {
                    with(binding) {
                        ivIcon.setAnimation("anim/policy_updated.json")
                        textPolicyStatus.text = getString(R.string.ouch_policy_updated)
                        textPolicyStatusMsg.text =
                            getString(R.string.ouch_policy_updated_message)
                    }
                }
                "cancel_man" -> {
                    with(binding) {
                        ivIcon.setAnimation("anim/policy_submitted.json")
                        textPolicyStatus.text = getString(R.string.policy_status_submitted)
                        textPolicyStatusMsg.text =
                            getString(R.string.policy_status_submitted_cancel_message)
                    }
                }
                "cancel_stp" -> {
                    with(binding) {
                        ivIcon.setAnimation("anim/policy_cancelled.json")
                        textPolicyStatus.text = getString(R.string.policy_status_cancelled)
                        textPolicyStatusMsg.text =
                            getString(R.string.policy_status_cancelled_message)
                    }
                }
            }
        }

        // set image based on status
        status?.let {
            // The same status values are checked again, this time to choose the drawable, and both
            // "_man" cases use ic_unpause.
            when (it) {
                "other_man" -> {
                    binding.imagePolicy.setImageResource(R.drawable.ic_unpause)
                }
                "other_stp" -> {
                    binding.imagePolicy.setImageResource(R.drawable.ic_take_notice)
                }
                "cancel_man" -> {
                    binding.imagePolicy.setImageResource(R.drawable.ic_unpause)
                }
                "cancel_stp" -> {
                    binding.imagePolicy.setImageResource(R.drawable.ic_pause)
                }
            }
        }

        // Hidden regardless of status, so the animation set above is not shown and imagePolicy
        // carries the visual.
        binding.ivIcon.visibility = View.GONE

        binding.buttonHome.setOnClickListener {
            // A new router is built on every tap from the fragment's navigator.
            val router = HomeScreenDeeplinkRouter(navController = navigator())
            router.handleDeeplink(
                data = HomeScreenDeeplinkRouter.HomeDeeplinkData.fromDashboardDeeplink(),
            )
        }

        binding.buttonDone.setOnClickListener {
            findNavController().navigateUp()
        }

        // Requested each time the view is created, after the button listeners are wired.
        ratingPromptUseCase.requestReview()
        showForFragment(R.color.white, this)
    }
}
