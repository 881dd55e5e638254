/*
 * Shows a screen for joining a video consultation: it reads the patient, consult and provider
 * details from its arguments, fills a card with the provider's name, clinic and image, and asks
 * JoinCallViewModel to join the call in onCreate and again on each button press. The view model's
 * loadingState and resultState drive the join button's look. The outcomes of the request arrive as
 * JoinCallState events in onEvent, where success opens VideoCallFragment with the same two ids and
 * an error shows a toast. SearchNavigationEvent values go through endCall, which ends the call
 * before running the navigation picked for that event.
 */
package joincall

import com.belrelin.codigo.R
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.r_2
import base.BackPressHandler
import base.BaseViewModel
import com.bumptech.glide.Glide
import app.garvavo.consultation.SearchDoctorEvent.JoinCallState
import app.garvavo.consultation.SearchDoctorEvent.SearchNavigationEvent
import consultation.ConsultationListener
import app.databinding.ButtonImageBinding
import app.compose.util.getFragmentAppComponent
import javax.inject.Inject
import logging.AppLogger
import progress.bindProgress
import app.garvavo.rate.RateConsultationFragment
import app.searchdoctor.ui.SearchDoctorFragment
import app.security.ui.SecureBaseFragment
import app.ui.StatusBarColorController
import app.consult.VideoCallFragment
import widget.debounce

class JoinCallFragment : SecureBaseFragment<Any>(), BackPressHandler {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate builds the view model lazily on first access, so viewModelFactory must already
     * be injected by then; the first access happens in onCreate.
     */
    val viewModel by viewModels<JoinCallViewModel> { viewModelFactory }
    /**
     * These are filled from arguments in onCreate; an empty default survives only when its
     * argument is missing, and for the two ids that is rejected by the require check.
     */
    private var patientId = ""
    private var consultId = ""
    private var providerName = ""
    private var providerClinic = ""
    private var providerImageUrl = ""
    private lateinit var binding: ButtonImageBinding
    /**
     * This is set only in onAttach and only when the host implements ConsultationListener; endCall
     * is its only reader.
     */
    private lateinit var consultationListener: ConsultationListener

    companion object {
        /**
         * Builds the bundle that onCreate reads, so these keys must match its getString calls. The
         * provider values may be null, and onCreate turns null into an empty string; for example,
         * providerClinic = null leaves the subtitle blank.
         */
        fun createArguments(
            patientId: String,
            consultId: String,
            providerName: String?,
            providerClinic: String?,
            providerImageUrl: String?
        ) = Bundle().apply {
            putString("extra-patientId", patientId)
            putString("extra-consultId", consultId)
            putString("provider-name", providerName)
            putString("provider-clinic", providerClinic)
            putString("provider-image-url", providerImageUrl)
        }
    }

    override fun getViewModel(): BaseViewModel<*> = viewModel

    /**
     * The listener is notified and the stored join call is cleared before the action runs, so any
     * dialog or navigation starts after the call state is gone; even an empty action still ends
     * the call.
     */
    private fun endCall(action: () -> Unit) {
        AppLogger.d("videoCall : endCall")
        consultationListener.onCallEnded()
        viewModel.preferenceStorage.clearJoinCall()
        action()
    }

    fun isBackEnabled(): Boolean = true

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ConsultationListener is ignored here, and the field stays
        // unset.
        if (context is ConsultationListener) {
            consultationListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarColorController(
            requireActivity(),
            this,
            R.color.bg_login_header_dark
        )

        arguments?.apply {
            patientId = getString("extra-patientId").orEmpty()
            consultId = getString("extra-consultId").orEmpty()
            providerName = getString("provider-name").orEmpty()
            providerClinic = getString("provider-clinic").orEmpty()
            providerImageUrl = getString("provider-image-url").orEmpty()
        }

        // require throws IllegalArgumentException, so a missing or blank id stops creation before
        // any request is made; for example, createArguments("", "c1", null, null, null) fails
        // here.
        require(patientId.isNotBlank() && consultId.isNotBlank()) {
            "patientId and consultId must not be blank"
        }

        // The view model's ids are lateinit and are read by joinCall, so they must be assigned
        // before the call below.
        viewModel.patientId = patientId
        viewModel.consultId = consultId

        // The first join request starts here without waiting for a tap; the button later repeats
        // the same request.
        viewModel.joinCall()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleView.text = providerName
        binding.subtitleView.text = providerClinic

        Glide.with(this)
            .load(providerImageUrl)
            .placeholder(R.drawable.ic_placeholder_user)
            .into(binding.iconView)

        bindProgress(binding.btnJoinCall)
        binding.btnJoinCall.debounce()
        binding.btnJoinCall.setOnClickListener {
            viewModel.joinCall()
        }

        // Observing with viewLifecycleOwner detaches the observers with the view, and LiveData
        // replays the latest value to the new observers when the view is recreated.
        viewModel.resultState.observe(viewLifecycleOwner) { result ->
            // hides the button's progress indicator and sets the new label
            r_2.c(
                binding.btnJoinCall,
                binding.btnJoinCall.context.getString(
                    R.string.finish_consult
                )
            )
        }

        // Only true is acted on here; the indicator is cleared by the resultState observer once
        // the request finishes.
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            // shows a white progress indicator on the button while loading
            if (loading) {
                r_2.e(binding.btnJoinCall) {
                    progressColor = -1
                }
            }
        }
    }

    override fun getScreenName(): String = "JoinCallFragment"
    fun getEventName(): String = "join_call"

    /**
     * The two when blocks are independent: the first handles join outcomes and the second handles
     * navigation events, and an event of any other type passes through both with no effect.
     */
    override fun onEvent(event: Any) {
        when (event) {
            is JoinCallState -> when (event) {
                is JoinCallState.Error -> {
                    Toast.makeText(requireContext(), event.error.localizedMessage, Toast.LENGTH_SHORT)
                        .show()
                }
                is JoinCallState.Success -> {
                    // Only the two ids are forwarded; the payload carried by Success is not used
                    // here.
                    navigator().navigateTo(
                        VideoCallFragment().apply {
                            arguments = Bundle().apply {
                                putString("extra-patientId", this@JoinCallFragment.patientId)
                                putString("extra-consultId", this@JoinCallFragment.consultId)
                            }
                        },
                        null
                    )
                }
            }
        }

        // Each branch yields a lambda that endCall runs after ending the call. The else branch
        // returns from onEvent, so any other SearchNavigationEvent skips endCall entirely.
        when (event) {
            is SearchNavigationEvent -> {
                endCall(
                    when (event) {
                        // The expired dialog offers a new doctor search, or a cancel that clears
                        // the bundle and goes back; it is hosted on childFragmentManager.
                        SearchNavigationEvent.ShowExpiredNavigationAction -> {
                            {
                                showDialog(
                                    title = getString(R.string.all_oops),
                                    message = getString(R.string.consult_progress_expired),
                                    positiveButton = Pair(getString(R.string.txt_btn_find_doctor)) {
                                        navigator().navigateTo(SearchDoctorFragment(), null)
                                    },
                                    negativeButton = Pair(getString(R.string.txt_cancel)) {
                                        viewModel.clearBundle()
                                        navigator().goBack()
                                    }
                                ).show(childFragmentManager, null)
                            }
                        }

                        SearchNavigationEvent.ShowCancelNavigationAction -> {
                            {
                                // The bundle is read before clearBundle runs because the retry
                                // dialog needs its isOversea flag, which is passed negated.
                                val garvavoBundle = viewModel.garvavoBundle!!
                                showRetryDialog(!garvavoBundle.isOversea)
                                viewModel.clearBundle()
                            }
                        }

                        // Cancel, Close and ShowEnd carry empty actions, so for them endCall only
                        // notifies the listener and clears the stored join call.
                        SearchNavigationEvent.CancelNavigationAction -> {
                            {
                            }
                        }

                        SearchNavigationEvent.CloseNavigationAction -> {
                            {
                            }
                        }

                        SearchNavigationEvent.DismissNavigationAction -> {
                            {
                                // Dismiss opens the rating screen for the same patient and
                                // consult.
                                val fragment = RateConsultationFragment().apply {
                                    arguments = Bundle().apply {
                                        putString("extra-patientId", patientId)
                                        putString("extra-consultId", consultId)
                                    }
                                }
                                navigator().navigateTo(fragment, null)
                            }
                        }

                        SearchNavigationEvent.ShowEndNavigationAction -> {
                            {
                            }
                        }

                        else -> return
                    }
                )
            }
        }
    }
}
