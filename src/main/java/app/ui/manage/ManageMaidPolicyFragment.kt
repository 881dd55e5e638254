/*
 * Shows one policy from the fragment arguments, with its toolbar title chosen by plan category and
 * its details loaded through ManageMaidPolicyViewModel. onViewCreated wires the binding, loading
 * indicators and buttons, then calls getDetails; the result arrives through policyDetailState
 * LiveData and fills the detail fields. The view model also sends FaqEvent values, which onEvent
 * turns into navigation or a dialog. progressHelper and viewModelFactory must be set before
 * onViewCreated, since it uses both.
 */
package app.ui.manage

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.R
import app.base.BaseViewModel
import app.compose.util.applyColor
import app.compose.util.fragmentAppComponent
import app.databinding.FragmentManageMaidPolicyBinding
import app.injection.provider.SubTopicFragment
import app.ui.progress.ProgressHelper
import app.security.ui.SecureBaseFragment
import app.ui.formatAmount
import app.ui.viewBinding
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.PolicyCategory
import com.microsoft.clarity.Clarity

class ManageMaidPolicyFragment :
  SecureBaseFragment<FaqEvent>(
    R.layout.fragment_manage_maid_policy
  ) {

  override fun getScreenName(): String = ""

  override fun getAnalyticsScreen(): String = ""

  lateinit var progressHelper: ProgressHelper

  val binding by viewBinding(FragmentManageMaidPolicyBinding::bind)

  /**
   * Read lazily on first use in onViewCreated; a missing argument, or one that is not a Policy,
   * throws IllegalArgumentException.
   */
  val policy by lazy {
    arguments?.getSerializable("policy") as? Policy ?: throw
    IllegalArgumentException("policy is required.")
  }

  override fun onResume() {
    super.onResume()
    Clarity.setCurrentScreenName("Manage Policy")
  }

  override fun onStop() {
    super.onStop()
  }

  override fun inject() {
    fragmentAppComponent.inject(this)
  }

  override fun baseViewModel(): BaseViewModel<*> = viewModel

  /**
   * Created on first access using viewModelFactory, so that field must already be set;
   * baseViewModel returns this same instance.
   */
  val viewModel: ManageMaidPolicyViewModel by viewModels {
    viewModelFactory
  }

  lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.vm = viewModel
    binding.lifecycleOwner = viewLifecycleOwner

    // The detail fetch and the view model's own loading flag both drive the same progress
    // indicator.
    progressHelper.observeLoading(this, viewModel.policyDetailState.loading)

    progressHelper.observeLoading(this, viewModel.loading)
    // A maid category gets the maid title, planCat "FR" gets the HDB fire title, and anything else
    // formats the policy name into the generic title; only the first two report an analytics
    // screen.
    if(PolicyCategory.isMaid(policy.planCat)){
      binding.toolbarTitle.text= getString(R.string.manage_maid_policy_title)
      firebaseAnalytics.setCurrentScreen(requireActivity(),
        "manage_maid_policy", ManageMaidPolicyFragment::class.java.name)

    }
    else if(policy.planCat=="FR") {
      firebaseAnalytics.setCurrentScreen(requireActivity(),
        "manage_hdb_fire_policy", ManageMaidPolicyFragment::class.java.name)
      binding.toolbarTitle.text= getString(R.string.manage_hdb_fire_policy_title)

    }
    else
      binding.toolbarTitle.text= String.format(getString(R.string.manage_policy_name_title),policy.name)
    binding.back.setOnClickListener {
      navigator.navigateBack()
    }

    binding.btnRenewPolicy.setOnClickListener {
      Toast.makeText(requireContext(), "If you'd like to renew or amend your Maid Policy, please contact our customer service team.", Toast.LENGTH_LONG).show()
    }
    binding.btnFaq.setOnClickListener {
      viewModel.fetchFaq()
    }

    policy.let {
      binding.planName.text = it.name
      binding.policyNumber.text = it.policyNumber
    }

    viewModel.policyDetailState.data.observe(viewLifecycleOwner) { detail ->
      binding.apply {
        planDetailName.text = detail.planName
        startDate.text = detail.startDate
        expiryDate.text = detail.expiryDate
        paymentMethod.text = detail.paymentMethodDesc
        totalPremium.text = formatAmount(detail.totalPremium.toString())
      }
    }

    // Also stores the policy in the view model; until then fetchFaq returns without emitting, so
    // the FAQ button does nothing before this call.
    viewModel.getDetails(policy)

    applyColor(R.color.status_bar_light, this)
  }

  /**
   * A failed detail fetch shows a dialog whose OK action does nothing more, and a fetched FAQ
   * topic opens SubTopicFragment with that topic id.
   */
  override fun onEvent(event:FaqEvent) {
    when (event) {
      is FaqEvent.Error -> showDialog(
        title = event.error.title, message = event.error.message,
        positiveButton = getString(R.string.ok) to {},
      ).show(childFragmentManager, "ErrorDialog")
      is FaqEvent.FaqFetched -> navigator.navigate(
        SubTopicFragment::class.java,
        Bundle().apply {
          putString("TOPIC_ID", event.subTopicId)
        }
      )
    }
  }
}
