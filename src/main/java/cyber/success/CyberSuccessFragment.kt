/*
 * Shows the outcome of a cyber insurance payment in Compose. newInstance stores the status, title
 * and message as string arguments, and onCreate reads them back into the view model state. The
 * Compose screen receives the state flow and two click actions. onViewCreated sends an analytics
 * event and asks for an in-app review only on success. The click actions reach back into this
 * fragment for its navigator and session storage.
 */
package cyber.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.analytics.Analytics
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.session2.ReviewLauncher
import app.session.SessionStorage
import app.theme.ThemeWrapper
import app.ui.StatusBarColorController
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.home.mypolicy.v2.cyber.status.PaymentStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.update

class CyberSuccessFragment : BaseFragment2<Any>() {

    @Inject
    lateinit var preferenceStorage: SessionStorage

    /**
     * Not injected; it is assigned in onViewCreated before its only use there.
     */
    lateinit var ratingReviewPopUp: ReviewLauncher

    val viewModel: StateViewModel by viewModels()

    override fun provideViewModel(): BaseViewModel<*> = viewModel

    override fun injectDependencies() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are applied on each creation; keys that are absent or null leave the state's
        // existing values untouched.
        arguments?.getString(EXTRA_PAYMENT_STATUS)?.let { status ->
            viewModel.state.update {
                it.copy(
                    paymentStatus = when (status) {
                        PaymentStatus.SUCCESS.toString() -> PaymentStatus.SUCCESS
                        PaymentStatus.PENDING.toString() -> PaymentStatus.PENDING
                        PaymentStatus.FAILED.toString() -> PaymentStatus.FAILED
                        else -> PaymentStatus.PENDING
                    }
                )
            }
        }
        arguments?.getString(EXTRA_ERROR_MESSAGE)?.let { message ->
            viewModel.state.update { it.copy(errorMessage = message) }
        }
        arguments?.getString(EXTRA_ERROR_TITLE)?.let { title ->
            viewModel.state.update { it.copy(errorTitle = title) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ThemeWrapper {
                    CyberSuccessScreen(
                        state = CyberSuccessUiState(
                            data = CyberSuccessUiState.Data(
                                uiState = viewModel.stateFlow
                            ),
                            delegates = CyberSuccessUiState.Delegate(
                                onClickHome = DismissAction(this@CyberSuccessFragment),
                                onClickBackToReview = ClearErrorAction(this@CyberSuccessFragment)
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ratingReviewPopUp = ReviewLauncher(requireActivity())
        StatusBarColorController(requireActivity(), viewLifecycleOwner, R.color.batik)

        // Sent each time the view is created, before the status check.
        Analytics.sendCustomEvent("Redeem successfully")

        // onCreate runs before this, so the status read here already includes any status taken
        // from the arguments; PENDING and FAILED skip the review request.
        if (viewModel.stateFlow.value.paymentStatus == PaymentStatus.SUCCESS) {
            ratingReviewPopUp.requestReview()
        }
    }

    override fun handleEvent(event: Any) {
        // Only a cast: an event that is not a PaymentEvent throws ClassCastException, and nothing
        // else is done with the event.
        event as PaymentEvent
    }

    override fun logTag(): String = TAG

    override fun screenName(): String =
        "cyber_insurance_success"


    companion object {
        private const val TAG = "CyberSuccessFragment"

        private const val EXTRA_PAYMENT_STATUS = "extra-payment-status"
        private const val EXTRA_ERROR_MESSAGE = "extra-error-message"
        private const val EXTRA_ERROR_TITLE = "extra-error-title"

        /**
         * title and message default to null; putString then stores null, which onCreate skips, so
         * the state keeps its own defaults.
         */
        fun newInstance(
            status: PaymentStatus,
            title: String? = null,
            message:String?= null,
        ): CyberSuccessFragment {
            return CyberSuccessFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_PAYMENT_STATUS, status.toString())
                    putString(EXTRA_ERROR_MESSAGE,  message)
                    putString(EXTRA_ERROR_TITLE,  title)
                }
            }
        }
    }
}
