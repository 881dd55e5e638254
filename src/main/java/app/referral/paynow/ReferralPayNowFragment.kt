/*
 * Runs the PayNow setup screen by binding the layout to ReferralPayNowViewModel and turning taps
 * into LiveData changes. Small handler classes redraw the form whenever that LiveData changes.
 * After registering observers on payNow, paynowConsent and identifierType, it requests the stored
 * details. Events from the view model arrive in handleEvent, which shows error dialogs or, on
 * Idle, reports success and leaves the screen.
 */
package app.referral.paynow

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.progress.ProgressHelper
import app.base.BaseViewModel
import app.claim.ui.ClickDispatcher2
import app.compose.util.getFragmentAppComponent
import app.security.ui.SecureBaseFragment
import app.ui.StatusBarColorController
import app.ui.viewBinding
import co.obsatix.domain.models.customer.paynow.IdentifierType
import com.belrelin.codigo.R
import com.belrelin.codigo.databinding.FragmentReferralPayNowBinding
import events.GlobalEvents
import javax.inject.Inject

class ReferralPayNowFragment : SecureBaseFragment<Any?>(R.layout.fragment_referral_pay_now) {

  /**
   * Must be injected before viewModel is first read, because the lazy delegate below builds the
   * view model through this factory; reading an uninitialised lateinit throws.
   */
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  val viewModel: ReferralPayNowViewModel
      by viewModels { viewModelFactory }
  val binding: FragmentReferralPayNowBinding by viewBinding(FragmentReferralPayNowBinding::bind)

  @Inject
  lateinit var progressHelper: ProgressHelper

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Giving the binding the view model and the view lifecycle owner lets layout expressions read
    // and follow its LiveData.
    binding.formViewModel = viewModel
    binding.lifecycleOwner = viewLifecycleOwner
    StatusBarColorController(requireActivity(), this, R.color.brand_blue)

    with(binding) {
      // Letters typed into the NRIC field are upper-cased as they are entered.
      etNric.filters = arrayOf(InputFilter.AllCaps())

      emailClearIcon.setOnClickListener {
        etNric.setText("")
      }
      overlayContainer.setOnClickListener {
        viewModel.identifierType.value = IdentifierType.NRIC
      }
      progressContainer.setOnClickListener {
        viewModel.identifierType.value = IdentifierType.MOBILE
      }
      etNric.addTextChangedListener(
          BottomDialog(this@ReferralPayNowFragment))
      etPhone.addTextChangedListener(
          SpacingTextWatcher(' ', this@ReferralPayNowFragment))
      passwordClearIcon.setOnClickListener {
        // Toggles consent: true becomes false, and false or null becomes true; ConsentIconUpdater
        // then redraws the icon.
        viewModel.paynowConsent.value = viewModel.paynowConsent.value != true
      }
      // The trimmed inputs are stored, then the submit step (ClickDispatcher2 kind 13) validates
      // and sends them.
      submitButton.setOnClickListener {
        viewModel.nricInput = etNric.text.toString().trim()
        viewModel.phoneInput = etPhone.text.toString().trim()
        ClickDispatcher2(this@ReferralPayNowFragment, 13).onClick(it)
      }
    }

    progressHelper.observe(this, viewModel.loading)
    viewModel.payNow.observe(viewLifecycleOwner, PayNowUpdateHandler(this))
    viewModel.paynowConsent.observe(
        viewLifecycleOwner,
        ConsentIconUpdater(this))
    viewModel.identifierType.observe(
        viewLifecycleOwner,
        IdentifierTypeHandler(this))

    // Runs after the observers are registered, so the fetched record reaches PayNowUpdateHandler
    // and IdentifierTypeHandler.
    viewModel.getPayNow()
  }

  override fun handleEvent(event: Any?) {
    // Every event must be a ReferralPayNowEvent; the cast throws for anything else, including
    // null.
    when (val payNowEvent = event as ReferralPayNowEvent) {
      is ReferralPayNowEvent.Error -> showDialog(
          title = payNowEvent.error.title,
          message = payNowEvent.error.message,
          actionPrimary = getString(R.string.ok) to NoOp)
          .show(childFragmentManager, "ErrorDialog")
      is ReferralPayNowEvent.GetPayNowError -> showDialog(
          title = payNowEvent.error.title,
          message = payNowEvent.error.message,
          actionPrimary = getString(R.string.try_again)
              to RefreshPayNowAction(this),
          actionSecondary = getString(R.string.cancel)
              to DismissAction)
          .show(childFragmentManager, "ErrorDialog")
      // Idle is handled as a completed save: focus leaves both fields, a success message is
      // emitted globally, and the screen goes back.
      ReferralPayNowEvent.Idle -> {
        with(binding) {
          etNric.clearFocus()
          etPhone.clearFocus()
          GlobalEvents.emitSuccess(
              getString(R.string.details_saved))
          navigator().goBack(null)
        }
      }
    }
  }

  override fun screenName(): String = "ReferralPayNowFragment"

  override fun analyticsName(): String = "referral_paynow_setup"

  override fun getBaseViewModel(): BaseViewModel<*> = viewModel

  override fun injectDependencies() {
    getFragmentAppComponent().inject(this)
  }
}
