/*
 * Screen that collects a password and submits it, with the "token" argument, through the view
 * model, then reacts to what the view model posts back. A submit click feeds the password field
 * and the token into activatePassword. The view model's loading flag drives the progress helper.
 * Posted events arrive in handleEvent, which shows an error dialog, reveals an input field, or
 * opens the OTP screen with the returned token.
 */
package activate.password

import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.compose.util.setStatusBarColor
import app.onboarding.otp.OtpFragment
import app.ui.progress.ProgressHelper
import app.security.ui.SecureBaseFragment
import app.ui.viewBinding
import app.extensions.show
import com.belrelin.codigo.R
import com.belrelin.codigo.databinding.FragmentActivatePasswordBinding
import javax.inject.Inject

internal class ActivatePasswordFragment : SecureBaseFragment<ActivatePasswordEvent>(R.layout.fragment_activate_password) {

  @Inject lateinit var progressHelper: ProgressHelper
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  val binding by viewBinding(FragmentActivatePasswordBinding::bind)
  /**
   * Created lazily on first access with the injected factory, so viewModelFactory must already be
   * set by inject() at that point, or the lateinit read throws.
   */
  val viewModel by viewModels<ActivatePasswordViewModel> { viewModelFactory }
  val token: String by lazy {
    arguments?.getString("token") ?: throw IllegalArgumentException("token is required.")
  }

  override fun getViewModel(): BaseViewModel<*> = viewModel

  override fun getTrackingName(): String = ""

  override fun getScreenName(): String = ""

  override fun inject() {
    getFragmentAppComponent().inject(this@ActivatePasswordFragment)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Panning rather than resizing keeps the focused password field visible above the keyboard.
    activity?.window?.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_PAN)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.let {
      it.viewModel = viewModel
      // Ties the layout's bound LiveData to the view's lifecycle, so updates stop once the view is
      // destroyed.
      it.lifecycleOwner = viewLifecycleOwner
      it.backButton.setOnClickListener {
        requireActivity().onBackPressed()
      }
      it.avatar.setOnClickListener { }
      it.submitButton.setOnClickListener {
        viewModel.apply {
          // An empty field or a missing argument is sent as an empty string rather than null.
          activatePassword(
            binding.tilPw.editText?.text?.toString().orEmpty(),
            // The view model sends its second value as the activation token (SetPasswordRequest.token):
            // the link's token that the splash hands over under "token".
            arguments?.getString("token").orEmpty()
          )
        }
      }
    }
    progressHelper.observe(this, viewModel.loading)
    setStatusBarColor(R.color.white, this@ActivatePasswordFragment)
  }

  override fun handleEvent(event: ActivatePasswordEvent): Unit = when (event) {
    is ActivatePasswordEvent.Error -> {
      val errorMessage = event.error

      createErrorDialog(
        title = errorMessage.title,
        message = errorMessage.message,
        positiveButton = getString(R.string.generic_dialog_ok) to {}
      ).show(childFragmentManager, "ErrorDialog")
    }
    is ActivatePasswordEvent.ErrorInputField -> {
      // Field names other than "P" and "CP" fall through and change nothing.
      when (event.fieldName) {
        "P" -> {
          binding.tvLabelPw.show()
          binding.tilPw.show()
        }
        "CP" -> {
          binding.tvLabelConfirmPw.show()
          binding.tilConfirmPw.show()
        }
        else -> {}
      }
    }
    is ActivatePasswordEvent.Success -> {
      // The OTP screen gets "activation" as its origin and the token as a parcelable, so OtpToken
      // must implement Parcelable.
      navigator().navigateTo(
        OtpFragment().apply {
          arguments = Bundle().apply {
            putString("extra-from-screen", "activation")
            putParcelable("extra-otp-token", event.token)
          }
        },
        null
      )
    }
  }
}
