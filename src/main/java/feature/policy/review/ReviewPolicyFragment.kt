/*
 * Shows a policy frequency change for confirmation and submits it through ReviewPolicyViewModel.
 * It reads a Policy, a name and an UpdateFrequencyPayload from its arguments, hands the policy to
 * the view model in onCreate, fills three text views in onViewCreated and calls submitV2 when the
 * button is pressed. Results come back as ReviewPolicyEvent values through handleEvent: an error
 * opens a dialog and success navigates to PolicyStatusFragment. The view model's loading LiveData
 * drives the progress indicator while requests run.
 */
package feature.policy.review

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.compose.util.showForFragment
import app.policystatus.PolicyStatusFragment
import app.security.ui.SecureBaseFragment
import app.ui.progress.ProgressHelper
import app.ui.viewBinding
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.UpdateFrequencyPayload
import com.belrelin.codigo.R
import com.belrelin.codigo.databinding.FragmentReviewPolicyBinding
import javax.inject.Inject

class ReviewPolicyFragment : SecureBaseFragment<Any?>(R.layout.fragment_review_policy) {

    @Inject lateinit var progressHelper: ProgressHelper

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(FragmentReviewPolicyBinding::bind)

    /**
     * Created on first access with the injected factory, so injection has to happen before the
     * view model is first touched.
     */
    internal val viewModel: ReviewPolicyViewModel by viewModels { viewModelFactory }

    /**
     * Each argument is read once, on first access; a missing key or a value of the wrong type
     * throws IllegalArgumentException, which for policy already happens in onCreate.
     */
    val policy: Policy by lazy {
        (arguments?.getSerializable("policy") as? Policy)
            ?: throw IllegalArgumentException("policy is required.")
    }


    val policyName: String by lazy {
        arguments?.getString("name")
            ?: throw IllegalArgumentException("policyName is required.")
    }

    val payload: UpdateFrequencyPayload by lazy {
        (arguments?.getSerializable("payload") as? UpdateFrequencyPayload)
            ?: throw IllegalArgumentException("UpdateFrequencyPayload is required.")
    }

    override fun provideViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun screenTitle(): String {
        return ""
    }

    override fun screenName(): String {
        return ""
    }

    override fun injectDependencies() {
        getFragmentAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation, so the view model holds this policy when
        // submitV2 builds its request.
        viewModel.reviewPolicyUpdateJob(policy)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressHelper.observe(this, viewModel.loading)
        binding.valueView.setText(policyName)
        binding.labelView.setText(payload.newFrequency)
        binding.detailView.setText(payload.policyNo)

        // Tapping the image writes the payload values back into the label and detail views.
        binding.imageView.setOnClickListener {
            binding.labelView.text = payload.newFrequency
            binding.detailView.text = payload.policyNo
        }

        binding.button.setOnClickListener {
            viewModel.submitV2(payload)
        }

        showForFragment(R.color.status_bar_light, this)
    }

    override fun handleEvent(event: Any?) {
        // The cast lets the when below cover the sealed class exhaustively; any other event type
        // throws ClassCastException.
        event as ReviewPolicyEvent
        when (event) {
            is ReviewPolicyEvent.Error -> {
                showDialog(
                    event.error.title,
                    event.error.message,
                    actionPrimary = getString(R.string.okay) to {},
                ).show(childFragmentManager, "ErrorDialog")
            }
            is ReviewPolicyEvent.NavigateAway -> {
                navigator().navigate(
                    PolicyStatusFragment::class.java,
                    bundleOf(
                        "status" to "other_man",
                    )
                )
            }
        }
    }

}
