/*
 * Screen that runs a GP search and then hands off to the join-call screen. Once the view exists it
 * either asks viewModel to search or, for a continued search, restarts the consultation from
 * viewModel.garvavoBundle and starts a ConsultCountdownTimer kept in countDownTimer. onEvent sends
 * result events to the booking, start and error handlers. It sends navigation events to
 * endVideoCall, cancelSearch or the expiry dialog, each with a callback object to run last.
 * Booking, cancelling, the expiry dialog and onDestroy all cancel the timer first.
 */
package app.searchdoctor.ui

import com.belrelin.codigo.R
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.compose.util.getFragmentAppComponent
import app.databinding.AnimatedButtonBaseBinding
import app.ecard.activation2.LiveDataObserver
import app.security.ui.SecureBaseFragment
import app.ui.StatusBarColorController
import app.ui.click.ClickDispatcher2
import app.ui.click.ClickDispatcher3
import base.BackPressHandler
import base.BaseViewModel
import consultation.ConsultationListener
import app.garvavo.consultation.SearchDoctorEvent
import javax.inject.Inject
import joincall.JoinCallFragment
import logging.AppLogger

class SearchDoctorFragment : SecureBaseFragment<SearchDoctorEvent>(), BackPressHandler {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: AnimatedButtonBaseBinding
    /**
     * The lazy delegate reads viewModelFactory on first access, so inject must have run before
     * anything touches viewModel.
     */
    val viewModel: SearchDoctorViewModel by viewModels { viewModelFactory }
    /**
     * Set only in onAttach when the host context implements ConsultationListener; otherwise its
     * first use throws UninitializedPropertyAccessException.
     */
    lateinit var consultationListener: ConsultationListener
    /**
     * Null until a search starts or a continued search resumes; each start replaces the stored
     * timer.
     */
    var countDownTimer: CountDownTimer? = null
    var isContinueSearch  = false

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun getScreenName(): String {
        return "SearchDoctorFragment"
    }

    override fun getTrackingName(): String {
        return "search_doctor"
    }

    fun isCancellable(): Boolean {
        return true
    }

    override fun getBaseViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ConsultationListener) {
            consultationListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarColorController(requireActivity(), this, R.color.brush_silver_chalice)
        // Missing arguments and a missing key both give false, so a new search is the default.
        isContinueSearch = arguments?.getBoolean("IS_CONTINUE_SEARCH") ?: false
        viewModel.consumeEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AnimatedButtonBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Cancelled before super so the timer stops ticking once the fragment is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A continued search skips the new search and rejoins using garvavoBundle from the view
        // model. garvavoBundle must be non-null on this path.
        if (!isContinueSearch) {
            viewModel.searchForGp()
        } else {
            // This is the same patientId and consultId pair that onSearchStarted takes from a
            // SearchStarted event.
            consultationListener.startConsultation(viewModel.garvavoBundle!!.patientId, viewModel.garvavoBundle!!.consultId)
            // CountDownTimer.start returns the timer itself, and it is kept so later handlers can
            // cancel it.
            countDownTimer = ConsultCountdownTimer(this).start()
        }
        ensureNotificationsEnabled(EmptyDialogAction)

        binding.iconView.setOnClickListener(ClickDispatcher2(this, 23))
        binding.actionButton.setOnClickListener(ClickDispatcher3(this, 28))

        viewModel.loadingState.observe(viewLifecycleOwner, LiveDataObserver(this, 3))
    }

    @SuppressLint("StringFormatInvalid")
    override fun onEvent(event: SearchDoctorEvent) {

        // consultation event
        when (event) {
            is SearchDoctorEvent.SearchResultEvent.ConsultationBooked -> {
                // Result events go to their handlers; any other event falls through to the
                // navigation check below.
                onConsultationBooked(event)
            }
            is SearchDoctorEvent.SearchResultEvent.SearchStarted -> {
                onSearchStarted(event)
            }
            is SearchDoctorEvent.SearchResultEvent.Error -> {
                onSearchError(event)
            }
            else -> {}
        }

        // search navigation event
        if (event is SearchDoctorEvent.SearchNavigationEvent) {
            when (event) {
                // Dismiss and close end the call, clear the stored join call and then run a no-op.
                SearchDoctorEvent.SearchNavigationEvent.DismissNavigationAction -> endVideoCall(EmptyDismissAction)
                SearchDoctorEvent.SearchNavigationEvent.CloseNavigationAction -> endVideoCall(EmptyCancelAction)
                // Cancel stops the search instead of ending the call, then navigates with null
                // through ResetSelectionAction.
                SearchDoctorEvent.SearchNavigationEvent.CancelNavigationAction -> cancelSearch(ResetSelectionAction(this))
                SearchDoctorEvent.SearchNavigationEvent.ShowExpiredNavigationAction -> endVideoCall(ShowCancelDialogAction(this))
                SearchDoctorEvent.SearchNavigationEvent.ShowCancelNavigationAction -> endVideoCall(ShowCancelFragmentAction(this))
                // Shows the expiry dialog without ending the call.
                SearchDoctorEvent.SearchNavigationEvent.ShowEndNavigationAction -> showSearchExpiredDialog()
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun onConsultationBooked(event: SearchDoctorEvent.SearchResultEvent.ConsultationBooked) {
        AppLogger.log("onConsultationBooked")
        // The countdown stops before the screen leaves for the join-call screen.
        countDownTimer?.cancel()
        binding.labelView.setText(getString(R.string.label_joining_call))

        val providerInfo = event.providerInfo
        // A null providerInfo or null field becomes an empty string, so JoinCallFragment always
        // gets three non-null provider strings.
        navigator().navigateTo(JoinCallFragment::class.java, args = JoinCallFragment.createArguments(
                event.patientId,
                event.consultId,
                // Use optional extraction to handle null data objects gracefully
                providerInfo?.providerName.orEmpty(),
                providerInfo?.providerClinic.orEmpty(),
                providerInfo?.providerImageUrl.orEmpty()))
    }

    private fun onSearchStarted(event: SearchDoctorEvent.SearchResultEvent.SearchStarted) {
        consultationListener.startConsultation(event.patientId, event.consultId)
        // Started after startConsultation, so the countdown begins only once the listener has been
        // told of the consultation.
        countDownTimer = ConsultCountdownTimer(this).start()
    }

    private fun onSearchError(event: SearchDoctorEvent.SearchResultEvent.Error) {
        // Shows the error's title and message with a single OK button whose action does nothing.
        event.error.let {
            showDialog(
                    title = it.title,
                    message = it.message,
                    positiveButton = Pair(getString(R.string.action_ok), EmptyCallbackAction))
                    .show(childFragmentManager, null)
        }
    }

    /**
     * Ends the call through the listener and clears the stored join call before running
     * onComplete, so a callback that shows a dialog runs after that state is gone.
     */
    fun endVideoCall(onComplete: () -> Unit) {
        AppLogger.log("videoCall : endCall")
        consultationListener.endCall()
        viewModel.preferenceStorage.clearJoinCall()
        onComplete()
    }

    /**
     * Stops the countdown, sets the label and has viewModel cancel the search, then runs
     * onComplete; used for the cancel navigation event.
     */
    fun cancelSearch(onComplete: () -> Unit) {
        AppLogger.log("cancelSearch")
        countDownTimer?.cancel()
        binding.labelView.setText(getString(R.string.label_joining_call))
        viewModel.cancelSearch()
        onComplete()
    }

    @SuppressLint("StringFormatInvalid")
    fun showSearchExpiredDialog() {
        AppLogger.log("onSearchExpired")
        countDownTimer?.cancel()
        binding.labelView.setText(getString(R.string.label_joining_call))
        showDialog(
                title = getString(R.string.your_consultation),
                message = getString(R.string.video_call_search_booking_expired_message),
                positiveButton = Pair(getString(R.string.video_call_search_booking_now), { viewModel.searchForGp() }),
                negativeButton = Pair(getString(R.string.future_date_not_now), {
                    viewModel.cancelSearch()
                    navigator().navigate(null)
                })
        ).show(childFragmentManager, null)
    }
}
