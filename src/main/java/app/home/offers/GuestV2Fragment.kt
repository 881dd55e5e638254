/*
 * Hosts the guest home screen in Compose. LoginPrompt renders the view model's state, and each
 * callback logs analytics before routing through navigator or MainActivity. Both offer banners go
 * through handleOfferTap. navigateToLogin is the login route shared with LoginClickAction and
 * SignUpInsuredAction. handleEvent opens referral URLs in a web view, and every onResume starts a
 * notification refresh.
 */
package app.home.offers

import analytics.Analytics
import analytics.InsureTabTracker
import base.BaseViewModel
import com.belrelin.codigo.R
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.compose.util.getFragmentAppComponent
import app.login.phone.PhoneNumberLoginFragment
import app.referral.ReferralFragment
import app.security.ui.SecureBaseFragment
import app.theme.AppTheme
import app.ui.StatusBarColorController
import app.ui.guest.GuestScreenState
import app.ui.guest.ReferralEvent
import app.webview.ProductDetailWebViewFragment
import co.obsatix.domain.models.promotion.Offer
import com.belrelin.codigo.entry.main.MainActivity
import com.microsoft.clarity.Clarity
import javax.inject.Inject
import kotlinx.coroutines.launch
import maintenance.MaintenanceFragment
import news.detail.OfferDetailFragment
import travel.purchase.TravelProductPageFragment

class GuestV2Fragment : SecureBaseFragment<Any>() {
    /**
     * The factory lambda runs only when viewModel is first read, so viewModelFactory must be
     * injected by then or the lateinit read throws.
     */
    private val viewModel: GuestV2ViewModel by viewModels<GuestV2ViewModel>
        { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getBaseViewModel(): BaseViewModel<*> = viewModel

    override fun injectDependencies() = getFragmentAppComponent().inject(this)
    override fun getScreenName(): String = "GuestV2Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment view's lifecycle rather than to window attach
            // and detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ThemeWrapper {
                    renderContent(viewModel)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is launched in viewModelScope, so the refresh runs on every resume and survives the
        // fragment pausing; it ends only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.refreshNotification()
        }
    }

    override fun getAnalyticsName(): String? = "home_guest_v2"


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so it follows this view's lifecycle rather than the
        // fragment's.
        StatusBarColorController(
            requireActivity(), viewLifecycleOwner, R.color.white
        )

    }

    override fun handleEvent(event: Any) {
        // Only GetReferralUrl acts, opening its url in ProductDetailWebViewFragment; other
        // ReferralEvent kinds are ignored.
        when (val referralEvent = event as ReferralEvent) {
            is ReferralEvent.GetReferralUrl -> {
                val url = referralEvent.url
                navigator.navigate(
                    ProductDetailWebViewFragment.newInstance(url), null
                )
            }

            else -> {}
        }
    }

    @Composable
    private fun renderContent(viewModel: GuestV2ViewModel) {
        // collectAsState shows the given GuestScreenState, with TapNotificationLogAction and
        // EmptyAction as delegates, until the flow delivers a value. Top-banner taps pass their
        // real position on.
        LoginPrompt(
            state = viewModel.state.collectAsState(
                GuestScreenState(
                    delegates = GuestScreenState.Delegate(TapNotificationLogAction, EmptyAction)
                )
            ).value,
            onTapLogin = LoginClickAction(this),
            onClickNoti = InboxDialogOpener(this),
            onClickSeeAllProduct = { offerBottom ->
                val uri = Uri.parse(offerBottom.defineCtaLink)
                firebaseAnalytics.log(null, "home_product_all")
                InsureTabTracker.isPending = false
                Clarity.sendCustomEvent("See all products on tap")
                when (uri.scheme) {
                    "fwd" -> {
                        // A custom-scheme link dispatches on its host. "insured" shows the insure
                        // tab, "offer" shows promotions and "nativetravel" opens
                        // TravelProductPageFragment. Any other host does nothing, as do the first
                        // two if the activity isn't MainActivity.
                        when (uri.host) {
                            "insured" -> (requireActivity() as? MainActivity)?.showInsureTab()
                            "offer" -> (requireActivity() as? MainActivity)?.showPromotions()
                            "nativetravel" -> navigator.openWithBundle(TravelProductPageFragment::class.java, null

                            )
                        }
                    }

                    else -> {
                        // Any other scheme, such as an https link, opens in a web view; an empty
                        // link has no scheme, lands here and is skipped.
                        if (offerBottom.defineCtaLink.isNotEmpty()) {
                            val url = offerBottom.defineCtaLink
                            navigator.navigate(
                                ProductDetailWebViewFragment.newInstance(url), null
                            )
                        }
                    }
                }
            },
            onClickOffer = { offer, position ->
                firebaseAnalytics.log(null, "homepage_topbanner_tap")
                Analytics.track(
                    action = "homepage topbanner tap",
                    label = "home_topbanner",
                    property = "${position}_${offer.title}"
                )

                handleOfferTap(offer, position)
            },
            findOutMoreOffer = { offer ->
                val bundle = Bundle().apply {
                    // The bottom banner always passes position 1, so its detail bundle gets index
                    // 1 whichever offer was tapped.
                    putString("home_bottonbanner", offer.title)
                }
                firebaseAnalytics.log(bundle, "homepage_bottombanner_tap")

                Analytics.track(
                    action = "homepage bottombanner tap",
                    label = "home_bottonbanner",
                    property = offer.title
                )
                handleOfferTap(offer, 1)
            }
        )
    }

    /**
     * Only ctaType "other" with page "insure", "promotions" or "referral" returns early; anything
     * else opens OfferDetailFragment. For example, "other" with "promotions" pops to root, shows
     * promotions and returns.
     */
    private fun handleOfferTap(offer: Offer, position: Int) {
        if (offer.ctaType == "other") {
            when (offer.navigationPage) {
                "insure" -> {
                    // Clears the stack to its root before the tab switch; the return skips the
                    // offer-detail fallback.
                    navigator.popToRoot(null)
                    (requireActivity() as? MainActivity)?.showInsureTab()
                    return
                }

                "promotions" -> {
                    navigator.popToRoot(null)
                    (requireActivity() as? MainActivity)?.showPromotions()
                    return
                }

                "referral" -> {
                    // With a stored referralUrl the referral screen opens at once; without one,
                    // getReferralUrl is only launched and nothing is navigated here.
                    if (viewModel.preferenceStorage.referralUrl != null) {
                        navigator.openWithBundle(ReferralFragment::class.java, null)
                    } else {
                        viewModel.viewModelScope.launch {
                            viewModel.getReferralUrl()
                        }
                    }
                    return
                }
            }
        }

        val bundle = bundleOf(
            "id" to offer.id,
            "index" to position
        )

        navigator.openWithBundle(OfferDetailFragment::class.java, bundle
        )
    }


    fun navigateToLogin() {
        // loginDisabled in the current state picks the route: false opens phone login, and true
        // opens MaintenanceFragment titled with disabledPageTitle.
        if (!viewModel.state.value.data.firebaseMasterData.loginDisabled) {
            navigator.openWithBundle(PhoneNumberLoginFragment::class.java, null)
        } else {
            navigator.navigate(
                MaintenanceFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            "maintenance_title",
                            viewModel.state.value.data.firebaseMasterData.disabledPageTitle
                        )

                        putString(
                            "maintenance_message", ""
                        )

                        putBoolean("maintenance_message", true)
                    }
                }, null)


        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
