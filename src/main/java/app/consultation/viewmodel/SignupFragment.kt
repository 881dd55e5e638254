/*
 * Hosts the sign-up form: it binds the layout to ConsultationViewModel, sets input filters and
 * click handlers, and turns each SignupResult the view model emits into a UI reaction. Field
 * errors shake the matching input and its error label. Success opens the OTP screen carrying the
 * returned token. Account and policy outcomes open a one-button dialog. The two nullable dismiss
 * callbacks let the screen that opened this fragment react after it pops back. They should be set
 * before the user can trigger those paths, or nothing extra happens.
 */
package app.consultation.viewmodel

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.R
import app.compose.util.getFragmentAppComponent
import app.databinding.FormLayoutBinding
import app.onboarding.otp.OtpFragment
import app.ui.ClickableLinkSpan
import app.ui.StatusBarColorController
import app.ui.click.ClickDispatcher3
import app.ui.click.MessageDialog
import app.ui.terms.TermsConditionsFragment
import app.ui.viewBinding
import base.BaseFragment
import buttons.ButtonHelper
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.microsoft.clarity.Clarity
import inputfilter.InputCharFilter
import javax.inject.Inject
import app.ui.progress.ProgressHelper

class SignupFragment : BaseFragment(R.layout.fragment_signup) {

    /**
     * Uses the binder object below, so the binding is typed as FormLayoutBinding even though the
     * fragment inflates R.layout.fragment_signup.
     */
    val binding by viewBinding(SignupBindingFunction)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var progressHelper: ProgressHelper

    val viewModel by viewModels<ConsultationViewModel> { viewModelFactory }

    override fun baseViewModel() = viewModel
    override fun screenName() = "SignupFragment"
    override fun analyticsName() = "signup"

    /**
     * Invoked after popping back from the avatar tap and from the "Log in now" dialogs; stays null
     * unless the host assigns it.
     */
    var onPrimaryDismiss: (() -> Unit)? = null
    /**
     * Invoked only after the "Explore products" dialog pops this screen.
     */
    var onSecondaryDismiss: (() -> Unit)? = null

    override fun injectDependencies() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun onResume() {
        super.onResume()
        Clarity.setCurrentScreenName("Sign Up as Insured")
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(requireActivity(), viewLifecycleOwner, R.color.white)
        // Clearing FLAG_LAYOUT_NO_LIMITS makes the window lay out inside the system bars again, so
        // the white status bar set above is not drawn over.
        requireActivity().window
            .clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // Data-binding expressions in the layout read viewModel LiveData, so they need the view
        // lifecycle owner to update and to stop with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val submitButton = binding.btnSubmit

        ButtonHelper.setup(this, submitButton)
        // Input is upper-cased as typed and capped at 9 characters, so "s1234567d" is stored as
        // "S1234567D" and a tenth character is rejected; InputCharFilter applies after both.
        binding.emailInput.filters =
            arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(9), InputCharFilter())
        // Reformats the phone number as it is typed, using Singapore numbering rules.
        binding.phoneInput.addTextChangedListener(PhoneNumberFormattingTextWatcher("SG"))

        ClickableLinkSpan(
            view = binding.tvTnc,
            clickableText = "Acme's Terms of Use",
            textColor = ContextCompat.getColor(requireContext(), R.color.palette_aqua_teal),
            underlined = true
        ) {
            navigator.navigateTo(TermsConditionsFragment())
        }.also {
            binding.scrollContainer.setOnScrollChangeListener(ScrollShadowListener(this))

            binding.closeButton.setOnClickListener {
                navigator.popBack()
            }

            // Unlike the close button, the avatar also notifies the host through onPrimaryDismiss
            // after leaving this screen.
            binding.avatarImage.setOnClickListener {
                navigator.popBack()
                onPrimaryDismiss?.invoke()
            }
        }

        submitButton.setOnClickListener(ClickDispatcher3(this, 25))

        progressHelper.observe(this, viewModel.isLoading)

        // The agree checkbox switches to the error drawable whenever isError is true and back when
        // it is false.
        viewModel.isError.observe(viewLifecycleOwner) { hasError ->
            val drawable =
                if (hasError) R.drawable.checkbox_checked_error_xml else R.drawable.checkbox_checked_xml
            binding.agreeCheckBox.buttonDrawable =
                ContextCompat.getDrawable(requireContext(), drawable)
        }

        binding.agreeCheckBox.setOnCheckedChangeListener(CheckedChangeListener(this))
    }

    /**
     * Any event that is not a SignupResult makes the cast below throw ClassCastException.
     */
    override fun handleEvent(event: Any) {
        // Builds a dialog with only the positive button; null title or message shows as empty
        // text.
        fun showDialog(
            title: String?,
            message: String?,
            positiveText: String,
            onPositive: () -> Unit
        ) {
            MessageDialog.Builder().apply {
                setTitle(title.orEmpty())
                setMessage(message.orEmpty())
                hideNegative = true
                setPositive(positiveText) { onPositive() }
            }.build().show(childFragmentManager, "")
        }

        when (val signupEvent = event as SignupResult) {
            // Shake the invalid field together with its error label
            is SignupResult.ErrorInputField -> {
                // A field name outside these five cases does nothing.
                when (signupEvent.filedName) {
                    "NRIC" -> {
                        YoYo.with(Techniques.Shake).duration(500).playOn(binding.emailLayout)
                        YoYo.with(Techniques.Shake).duration(500).playOn(binding.emailError)
                    }

                    "E" -> {
                        YoYo.with(Techniques.Shake).duration(500).playOn(binding.lastNameLayout)
                        YoYo.with(Techniques.Shake).duration(500).playOn(binding.lastNameError)
                    }

                    "CP" -> {
                        YoYo.with(Techniques.Shake).duration(500).playOn(binding.firstNameLayout)
                        YoYo.with(Techniques.Shake).duration(500).playOn(binding.firstNameError)
                    }

                    "PH" -> {
                        YoYo.with(Techniques.Shake).duration(500).playOn(binding.phoneLayout)
                        YoYo.with(Techniques.Shake).duration(500).playOn(binding.phoneError)
                    }

                    "P" -> {
                        YoYo.with(Techniques.Shake).duration(500).playOn(binding.addressLayout)
                        YoYo.with(Techniques.Shake).duration(500).playOn(binding.addressError)
                    }
                }
            }

            is SignupResult.Empty -> {
                // Scrolls so the top of the email error label sits at the top of the scroll view.
                binding.scrollContainer.smoothScrollTo(0, binding.emailError.top)
            }

            is SignupResult.Success -> {
                navigator.navigateTo(
                    OtpFragment().apply {
                        // The OTP screen reads these keys; "registration" marks where it was
                        // opened from.
                        arguments = bundleOf(
                            "extra-from-screen" to "registration",
                            "extra-otp-token" to signupEvent.otpToken
                        )
                    }
                )
            }

            is SignupResult.ExistingAccount -> {
                showDialog(signupEvent.title, signupEvent.msg, "Log in now") {
                    navigator.popBack()
                    onPrimaryDismiss?.invoke()
                }
            }

            is SignupResult.ExistingActivatedAccount -> {
                showDialog(signupEvent.title, signupEvent.msg, "Log in now") {
                    navigator.popBack()
                    onPrimaryDismiss?.invoke()
                }
            }

            is SignupResult.ExistingNotActivatedAccount -> {
                // Dismissing only closes the dialog; the user stays on the form.
                showDialog(signupEvent.title, signupEvent.msg, "Okay", {})
            }

            is SignupResult.NoPolicy -> {
                showDialog(signupEvent.title, signupEvent.msg, "Explore products") {
                    navigator.popBack()
                    onSecondaryDismiss?.invoke()
                }
            }

            is SignupResult.Error -> {
                showDialog(signupEvent.title, signupEvent.msg, "Okay", {})
            }
        }
    }

    /**
     * A single object, so the viewBinding delegate always receives the same binder for the view
     * inflated from R.layout.fragment_signup.
     */
    private object SignupBindingFunction : Function1<View, FormLayoutBinding> {
        override fun invoke(view: View): FormLayoutBinding {
            return FormLayoutBinding.bind(view)
        }
    }
}
