/*
 * Hosts the screen for changing a life policy's payment frequency. It reads the policy data from
 * the fragment arguments and seeds the view model with the current frequency once. It fills the
 * header texts in views and draws PolicyContent in a Compose view. While the view is at least
 * started, it collects the view model state and enables the confirm button only when the chosen
 * frequency differs from the policy's current one.
 */
package app.declaration.base

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.compose.util.showForFragment
import app.databinding.FragmentUpdatePolicyBinding
import app.theme.AppTheme
import app.ui.TextFormatter
import app.ui.click.ClickHandler
import app.ui.viewBinding
import co.obsatix.domain.models.customer.policy.LifePolicy
import co.obsatix.domain.models.customer.policy.Policy
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.belrelin.codigo.R

class UpdatePolicyFragment : BaseFragment2<ConstructorLockBase>(R.layout.fragment_update_policy) {
    private val binding by viewBinding(FragmentUpdatePolicyBinding::bind)

    /**
     * This is read on first access, and a missing or wrongly typed argument throws, so the
     * argument must be set before onCreate runs.
     */
    private val lifePolicy by lazy {
        arguments
            ?.getSerializable("lifePolicy") as? LifePolicy
            ?: throw IllegalArgumentException("lifePolicy is required.")
    }
    internal val policy by lazy {
        arguments
            ?.getSerializable("policy") as? Policy
            ?: throw IllegalArgumentException("policy is required.")
    }
    internal val policyName by lazy {
        arguments?.getString("name") ?: throw IllegalArgumentException("policy name is required.")
    }
    /**
     * This defaults to false when the flag or the whole argument bundle is absent.
     */
    val isTermLife: Boolean by lazy { arguments?.getBoolean("isTermLife", false) ?: false }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: CardViewModel by viewModels { viewModelFactory }

    override fun getState(): BaseViewModel<*> = viewModel

    override fun handleEvent(event: ConstructorLockBase) {
        TODO("Not yet implemented")
    }

    override fun inject() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun getScreenName(): String = "UpdatePolicyFragment"

    override fun getScreenEventName(): String = "manage_life_policy_payment_frequency"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeding only from the DEFAULT state keeps a choice the view model already holds, for
        // example after a configuration change recreates the fragment, from being overwritten by
        // the policy's stored frequency.
        if (viewModel.state.value == LifePolicyUiState.DEFAULT) {
            viewModel.updateOldPaymentFrequency(lifePolicy)
            lifePolicy.paymentFrequency.let { frequency -> viewModel.updateNewPaymentFrequency(frequency) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subtitleText.text = policyName
        binding.footerText.text = lifePolicy.policyNumber
        val premium = lifePolicy.premium.toDouble()
        // The premium is truncated, not rounded, to two decimals
        val format = DecimalFormat(".00")
        // For example, 12.349 becomes 12.34, and a value under one, such as 0.5, becomes .50
        // because the pattern requires no integer digit.
        format.roundingMode = RoundingMode.DOWN
        binding.titleText.text = TextFormatter.formatCurrency(format.format(premium))
        binding.imageView.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Confirm opens the review of the change (ClickHandler's confirm-payment-frequency step).
        binding.button.setOnClickListener(ClickHandler(this, ClickHandler.ON_CLICK_CONFIRM_CHANGE_PAYMENT_FREQ))
        // The composition is disposed with the view tree's lifecycle, that is the fragment's view,
        // so it is not kept after that view is destroyed.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            AppTheme.ThemeWrapper {
                PolicyContent()
            }
        }
        showForFragment(statusBarColor = R.color.status_bar_light, fragment = this)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collectLatest {
                    // This compares against the state's lifePolicy, not the argument, so the
                    // button follows the policy the view model holds, and equal frequencies
                    // disable it.
                    binding.button.isEnabled = it.lifePolicy.paymentFrequency != it.newPaymentFrequency
                }
            }
        }
    }
}
