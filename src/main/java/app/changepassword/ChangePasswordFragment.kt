/*
 * Shows the change-password form, hands the three typed passwords to ChangePasswordViewModel and
 * reacts to the events it sends back. A click on update launches changePassword; handleEvent turns
 * the answer into an error dialog, shake animations or a success dialog. Confirming the success
 * dialog calls logout, whose success event runs onFinished and navigates up. The status bar uses
 * the brand color while the fragment is started and turns white when it stops.
 */
package app.changepassword

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment2
import app.compose.util.getFragmentAppComponent
import buttons.ButtonHelper.setup as registerButton
import app.ui.click.MessageDialog
import app.ui.progress.ProgressHelper
import app.ui.viewBinding
import app.ui.extensions.ViewVisibility
import co.obsatix.domain.models.auth.payload.ChangePasswordPayload
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.belrelin.codigo.R
import com.belrelin.codigo.databinding.FragmentChangePasswordBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangePasswordFragment : BaseFragment2<Any>(R.layout.fragment_change_password) {

    val binding: FragmentChangePasswordBinding by viewBinding(FragmentChangePasswordBinding::bind)

    override fun getAnalyticsName(): String = "change_password"

    override fun getFragmentTag(): String = "ChangePasswordFragment"
    // injection

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getViewModel(): ChangePasswordViewModel = viewModel

    /**
     * The JVM name keeps this property's getter from clashing with the getViewModel override
     * above. The factory is read on first access, so viewModelFactory must already be injected by
     * then; ownerProducer scopes the view model to this fragment.
     */
    @get:JvmName("viewModelLazy")
    val viewModel: ChangePasswordViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    @Inject
    lateinit var progressHelper: ProgressHelper

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    /**
     * Runs after a successful logout, just before navigating up; it does nothing unless a caller
     * replaces it.
     */
    var onFinished: () -> Unit = {}
    override fun onStart() {
        super.onStart()
        ViewVisibility.setStatusBarColor(
            ContextCompat.getColor(requireContext(), R.color.primaryBrand),
            this
        )
    }

    override fun onStop() {
        super.onStop()
        ViewVisibility.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.white), this)
    }



    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        // A lifecycle owner lets the layout's binding expressions observe LiveData from the view
        // model set next.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        registerButton(this, binding.btnUpdate)


        binding.iconImage.setOnClickListener {
            navigator.navigateUp()
        }
        // The payload takes emailInput as the current password, passwordInput as the new one and
        // nameInput as the confirmation; the ErrorInputField branches shake these same views. The
        // coroutine runs in viewModelScope, so it is not cancelled when this view is destroyed.
        binding.btnUpdate.setOnClickListener {
            viewModel.viewModelScope.launch {
                viewModel.changePassword(
                    ChangePasswordPayload(
                        currentPassword = binding.emailInput.text.toString(),
                        newPassword = binding.passwordInput.text.toString(),
                        confirmPassword = binding.nameInput.text.toString()
                    )
                )
            }
        }

        // isLoading is set true when each request starts and false on both outcomes, so the
        // progress indicator tracks the request.
        progressHelper.observe(this, viewModel.isLoading)
    }

    override fun handleEvent(event: Any) {
        // The cast throws ClassCastException for any event that is not a ChangePasswordEvent.
        when (val event = event as ChangePasswordEvent) {
            is ChangePasswordEvent.Error -> {
                MessageDialog
                    .Builder()
                    .setTitle(event.error.title)
                    .setMessage(event.error.message)
                    .hideNegativeAction()
                    .setPositive(getString(R.string.generic___ok)) {}
                    .build()
                    .show(childFragmentManager, "ErrorDialog")
            }

            is ChangePasswordEvent.SuccessChangePasswordEvent -> {
                MessageDialog
                    .Builder()
                    .setTitle(event.title)
                    .setMessage(event.message)
                    .hideNegativeAction()
                    .setPositive(getString(R.string.generic___ok)) {
                        // Logout success sends NavigateBackEvent; logout failure returns here as
                        // an Error dialog.
                        viewModel.viewModelScope.launch {
                            viewModel.logout()
                        }
                    }
                    .build()
                    .show(childFragmentManager, "SuccessDialog")
            }

            is ChangePasswordEvent.ErrorInputField -> {
                // Each code shakes a label and one input: "CNP" the confirmation input, "CP" the
                // current-password input, "NP" the new-password input. Any other name shakes
                // nothing.
                when (event.fieldName) {
                    "CNP" -> {
                        YoYo.with(Techniques.Shake)
                            .duration(500)
                            .playOn(binding.titleText)
                        YoYo.with(Techniques.Shake)
                            .duration(500)
                            .playOn(binding.nameInput)
                    }

                    "CP" -> {
                        YoYo.with(Techniques.Shake)
                            .duration(500)
                            .playOn(binding.subtitleText)
                        YoYo.with(Techniques.Shake)
                            .duration(500)
                            .playOn(binding.emailInput)
                    }

                    "NP" -> {
                        YoYo.with(Techniques.Shake)
                            .duration(500)
                            .playOn(binding.helperText)
                        YoYo.with(Techniques.Shake)
                            .duration(500)
                            .playOn(binding.passwordInput)
                    }
                }
            }

            is ChangePasswordEvent.NavigateBackEvent -> {
                // Reached only after a successful logout.
                onFinished()
                navigator.navigateUp()
            }
        }
    }

}
