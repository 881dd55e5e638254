/*
 * Renders a confirmation screen whose text is the HTML message passed to newInstance, or a string
 * resource when that message is blank. newInstance stores the message in the arguments bundle,
 * onCreate copies it into message, and onViewCreated renders it, turns phone numbers and email
 * addresses into tappable links and wires both buttons to navigateBack. Screen analytics are
 * reported on each resume, while the completion event and the review request fire each time the
 * view is created.
 */
package app.claim

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import app.R
import app.base.BaseFragment
import app.compose.util.getFragmentAppComponent
import app.databinding.FragmentClaimSubmittedBinding
import app.session2.ReviewLauncher
import app.ui.AnalyticsTracker
import app.ui.StatusBarColorController
import app.ui.viewBinding
import com.microsoft.clarity.Clarity
import javax.inject.Inject

class ClaimSubmittedFragment: BaseFragment(R.layout.fragment_claim_submitted) {

    @Inject lateinit var analytics: AnalyticsTracker
    private val binding by viewBinding(FragmentClaimSubmittedBinding::bind)
    private lateinit var ratingReviewPopUp : ReviewLauncher
    private var message : String = ""

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so analytics is set by the time onResume and
        // onViewCreated use it.
        getFragmentAppComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves message empty, which onViewCreated treats as blank and
        // replaces with the default text.
        message = arguments?.getString(CLAIM_SUCCESS_MESSAGE) ?: ""
    }

    override fun onResume() {
        super.onResume()
        analytics.setScreen(requireActivity(), "claim_submitted",
            ClaimSubmittedFragment::class.java.name)
        Clarity.setCurrentScreenName("Claim Submitted")
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(requireActivity(), viewLifecycleOwner, R.color.primaryDarkColor)
        ratingReviewPopUp = ReviewLauncher(requireActivity())
        analytics.logEvent(Bundle(), "policy_claim_complete")
        binding.titleView.text = Html.fromHtml(if(message.isBlank()) getString(R.string.submitted_text) else message)
        Linkify.addLinks(binding.titleView, Patterns.PHONE, "tel:",  Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter);
        Linkify.addLinks(binding.titleView, Patterns.EMAIL_ADDRESS, "mailto:", null, null);
        // Without this movement method the link spans added above are drawn but taps on them do
        // nothing.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance();

        binding.submitButton.setOnClickListener { navigateBack() }
        binding.backButton.setOnClickListener { navigateBack() }
        ReviewLauncher.requestReview(ratingReviewPopUp)
    }

    companion object {
        const val CLAIM_SUCCESS_MESSAGE : String = "message"

        fun newInstance(message: String) = ClaimSubmittedFragment().apply {
            arguments = Bundle().apply { putString(CLAIM_SUCCESS_MESSAGE, message) }
        }
    }
}
