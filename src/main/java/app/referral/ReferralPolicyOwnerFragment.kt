/*
 * Renders the ReferralLink it receives in its arguments. It binds the link to the layout, builds a
 * headline with the earned amount colored, and wires panel and share clicks to dispatchers.
 * hasSetup selects one of two visual states, which differ in row background, setup section, footer
 * color, QR image and status-bar color. The fragment handles no events, since its type is Nothing;
 * it supplies its view model only to BaseFragment2. The link is read lazily, so a missing argument
 * fails on first use in onViewCreated.
 */
package app.referral

import app.R
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.databinding.FragmentMyReferralsPolicyOwnerBinding
import app.ui.SpanUtils
import app.ui.StatusBarColorController
import app.ui.click.ClickDispatcher3
import app.ui.click.ClickDispatcher4
import app.ui.click.SwitchClickListener
import app.ui.viewBinding
import app.ui.view.gone
import app.ui.view.visible
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import android.graphics.Color
import android.os.Bundle
import android.view.View
import co.obsatix.domain.models.customer.referral.ReferralLink
import javax.inject.Inject

class ReferralPolicyOwnerFragment :
    BaseFragment2<Nothing>(R.layout.fragment_my_referrals_policy_owner) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(FragmentMyReferralsPolicyOwnerBinding::bind)

    private val viewModel: ReferralPolicyOwnerViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Read once on first access. It throws IllegalArgumentException when the "referralLink"
     * argument is absent or is not a ReferralLink, so a creator must set that key, as
     * ReferralFragment does.
     */
    val referralLink by lazy {
        arguments?.getSerializable("referralLink") as? ReferralLink
            ?: throw IllegalArgumentException("referralLink data is required.")
    }


    override fun provideViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun screenName() = "MyReferralPolicyOwnerFragment"
    override fun category(): String = "referral"

    override fun injectDependencies() {
        getFragmentAppComponent().inject(this)
    }

    override fun handleEvent(event: Nothing) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If amountEarned prints as 25, amountText is "$25", and the headline reads "You have
        // earned $25 to-date" followed by a second line.
        val amountText = "$${referralLink.amountEarned}"
        val text = "You have earned $amountText to-date\njust by referring your friends!"
        binding.referral = referralLink
        // amountText is passed as the substring to color, so the amount, not the whole sentence,
        // gets R.color.primary.
        binding.titleText.text =
            SpanUtils.colorSubstrings(requireContext(), text, R.color.primary, amountText)
        binding.qrImage.setOnClickListener {

        }
        binding.card.setOnClickListener {

        }
        binding.panelOne.setOnClickListener(ClickDispatcher4(this, 14))
        binding.panelTwo.setOnClickListener(SwitchClickListener(this, 13))
        binding.shareButton.setOnClickListener(ClickDispatcher3(this, 12))
        // Each branch sets every styled view, so the screen depends only on hasSetup. True gives a
        // white row, no setup section or divider, dark footer and QR, and a white status bar.
        // False gives a drawable background, a visible setup section, white footer, light QR and a
        // primary status bar.
        if (referralLink.hasSetup) {
            binding.rowOne.setBackgroundColor(Color.WHITE)
            binding.llSetup.gone()
            binding.divider.gone()
            binding.footerText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textDark
                )
            )
            binding.qrImage.setImageResource(R.drawable.qr_dark)
            StatusBarColorController(requireActivity(), this, R.color.white)
        } else {
            binding.rowOne.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_refer_view
                )
            )
            binding.llSetup.visible()
            binding.divider.visible()
            binding.footerText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.qrImage.setImageResource(R.drawable.qr_light)
            StatusBarColorController(requireActivity(), this, R.color.primary)
        }
    }
}
