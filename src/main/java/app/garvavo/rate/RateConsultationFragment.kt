/*
 * Screen for rating a consultation with a rating bar and an optional comment. onCreate reads the
 * patient and consult IDs from the arguments and copies them into the view model. onViewCreated
 * wires the widgets so rating and comment changes flow into the view model, and tapping the okay
 * button submits. onEvent then shows an error dialog or leaves the screen.
 */
package app.garvavo.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.InputFormBinding
import app.helpers.FragmentButtonHelper
import app.security.ui.SecureBaseFragment
import app.ui.StatusBarColorController
import app.views.ButtonUtils
import base.BackPressHandler
import base.BaseViewModel
import com.belrelin.codigo.R
import di.getFragmentAppComponent
import javax.inject.Inject

class RateConsultationFragment : SecureBaseFragment<Any>(), BackPressHandler {

    override fun screenName(): String = "RateConsultationFragment"
    override fun eventName(): String = "rate_consultation"

    override fun provideViewModel(): BaseViewModel<*> = viewModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel by viewModels<RateConsultationViewModel> { viewModelFactory }

    lateinit var binding: InputFormBinding

    /**
     * Both IDs start empty, so the check in onCreate fails unless the arguments supply non-blank
     * values.
     */
    private var patientId = ""
    private var consultId = ""

    override fun inject() = getFragmentAppComponent().inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarColorController(requireActivity(), this, R.color.black)

        arguments?.run {
            patientId = getString("extra-patientId") ?: ""
            consultId = getString("extra-consultId") ?: ""
        }
        // A missing argument falls back to the empty string, so this throws
        // IllegalArgumentException when either ID is absent or blank.
        require(!patientId.isBlank() && !consultId.isBlank()) { "Either of patientId or consultId must not be blank" }

        // These lateinit fields must be set before rateConsult runs; reading them unset throws.
        viewModel.consultId = consultId
        viewModel.patientId = patientId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InputFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentButtonHelper.register(this, binding.btnOkay)
        ButtonUtils.applyStyle(binding.btnOkay)

        binding.imageButton.setOnClickListener { navigator().navigateBack() }
        binding.ratingBar.onRatingBarChangeListener = RatingBarListener(this)
        binding.etComment.addTextChangedListener(CommentTextWatcher(this))
        binding.errorText.setOnClickListener { navigator().navigateBack() }
        binding.btnOkay.setOnClickListener { viewModel.rateConsult() }
        // Keeps the button disabled while a request is in flight, so repeat taps cannot send a
        // second rating.
        viewModel.loading.observe(viewLifecycleOwner) { binding.btnOkay.isEnabled = !it }
    }

    override fun onEvent(event: Any) {
        // The unchecked cast throws ClassCastException if any event other than a RateEvent
        // arrives.
        when (val rateEvent = event as RateEvent) {
            is RateEvent.Error -> showDialog(
                    title = rateEvent.error.title,
                    message = rateEvent.error.message,
                    actionPrimary = Pair(getString(R.string.ERROR_OKAY_BUTTON_TEXT), NoOpAction)
            ).show(childFragmentManager, null)
            // Back navigation is passed as a callback to ensureNotificationsEnabled instead of
            // running directly.
            RateEvent.RatedEvent -> ensureNotificationsEnabled { navigator().navigateBack() }
        }
    }

    companion object {
        /**
         * Equals the view model's initial rating, so an untouched rating bar submits 0.
         */
        const val DEFAULT_RATING = 0
    }

    override fun onBackPressed(): Boolean {
        return true
    }
}
