/*
 * Shows the referral screen and asks ReferralViewModel for the referral link each time the view is
 * created. It also drives a progress indicator from isLoading and a white status bar.
 * BaseFragment2 delivers the outcome to handleEvent as a ReferralPolicyOwnerEvent. A link puts
 * ReferralPolicyOwnerFragment into the container with that link as an argument; Empty puts
 * MyReferralInsuredPersonFragment there. injectDependencies must run before viewModel is first
 * read, because the lazy delegate needs viewModelFactory.
 */
package app.referral

import app.R
import app.databinding.FragmentReferralBinding
import app.ui.StatusBarColorController
import app.ui.viewBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.View
import app.myreferral.MyReferralInsuredPersonFragment
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.ui.progress.ProgressHelper
import app.compose.util.getFragmentAppComponent
import javax.inject.Inject

class ReferralFragment :
    BaseFragment2<ReferralPolicyOwnerEvent>(R.layout.fragment_referral) {
    private val binding by viewBinding(FragmentReferralBinding::bind)


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    @Inject
    lateinit var progressHelper: ProgressHelper

    /**
     * Created lazily from the injected factory on first access, and then kept for the fragment's
     * scope.
     */
    private val viewModel: ReferralViewModel by viewModels {
        viewModelFactory
    }


    override fun provideViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun injectDependencies() {
        getFragmentAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.filterOption = viewModel
        // Setting the lifecycle owner lets observable data bound in the layout update with the
        // view and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        progressHelper.observe(this, viewModel.isLoading)
        StatusBarColorController(requireActivity(), this, R.color.white)
        // This is called in every onViewCreated, so returning to this view from the back stack
        // fetches again.
        viewModel.fetchReferralLink()
    }

    override fun handleEvent(event: ReferralPolicyOwnerEvent) {
        when (event) {
            is ReferralPolicyOwnerEvent.ReferralPolicyOwner -> {
                // replace, rather than add, keeps at most one child in the container, even when
                // several events arrive.
                childFragmentManager.beginTransaction().apply {
                    replace(
                        R.id.container, ReferralPolicyOwnerFragment().apply {
                            // The child reads this same key with getSerializable and throws if the
                            // value is missing or is not a ReferralLink.
                            arguments = bundleOf("referralLink" to event.data)
                        }
                    )
                    commit()
                }
            }

            is ReferralPolicyOwnerEvent.Empty -> {
                childFragmentManager.beginTransaction().apply {
                    replace(
                        R.id.container, MyReferralInsuredPersonFragment()
                    )
                    commit()
                }
            }
        }
    }

    override fun screenName(): String = ""
    override fun category(): String = ""
}
