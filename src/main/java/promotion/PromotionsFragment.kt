/*
 * Shows the promotions screen by binding the view model's fetch state to the layout and feeding
 * the mixed promo-code and offer rows into an adapter. Row taps become analytics logs plus
 * navigation. The lazy view model reads viewModelFactory on first access, so injection must have
 * run by then. All view wiring happens in onViewCreated: the bindings, the adapter, the spacing
 * decoration, pull-to-refresh, back handling and the list observer. Observation there is scoped to
 * the view lifecycle.
 */
package promotion

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.R
import app.analytics.Analytics
import app.base.BaseFragment2
import di.fragmentAppComponent
import app.databinding.FragmentPromotionsBinding
import app.promo.adapter.PromoCodeAdapter
import app.ui.StatusBarColorController
import app.ui.viewBinding
import app.webview.ProductDetailWebViewFragment
import com.microsoft.clarity.Clarity
import javax.inject.Inject
import news.detail.OfferDetailFragment

class PromotionsFragment : BaseFragment2<PromotionEvent>(R.layout.fragment_promotions) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Renames the generated getter so it does not clash on the JVM with the getViewModel()
     * override below.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel by viewModels<PromotionsViewModel> { viewModelFactory }

    private val binding: FragmentPromotionsBinding by viewBinding(FragmentPromotionsBinding::bind)

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var promotionListAdapter: PromoCodeAdapter

    override fun injectDependencies() = fragmentAppComponent().inject(this)

    override fun analyticsName() = "promo"

    override fun screenName() = "PromotionsFragment"

    override fun onEvent(event: PromotionEvent) {
    }

    override fun getViewModel() = viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach, so a fragment attached again logs the page view again.
        Analytics.trackEvent("View page", "Page name", "Promotions")
    }

    override fun onResume() {
        super.onResume()
        Clarity.setCurrentScreenName("Promotions")
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout expressions read both the view model and its fetch state; the lifecycle owner
        // lets their LiveData changes reach the views.
        binding.state = viewModel
        binding.filter = viewModel.promotionsState
        binding.lifecycleOwner = viewLifecycleOwner
        StatusBarColorController(requireActivity(), this, R.color.white)

        // The first three callbacks log to Firebase. The first two also track the product type and
        // open a web view. The third opens the offer detail by id, and the fourth opens the terms
        // page.
        promotionListAdapter = PromoCodeAdapter(
            { promoCode ->
                firebaseAnalytics().log(
                    Bundle().apply {
                        putString("promocode_name", promoCode.promoCode)
                    },
                    "promo_promocode_discover"
                )
                Analytics.trackEvent("Discover product on tap", "Type of product", promoCode.headerLabel)
                navigator().navigate(ProductDetailWebViewFragment.newInstance(promoCode.productUrl), null)
            },
            { promoCode ->
                firebaseAnalytics().log(
                    Bundle().apply {
                        putString("promocode_name", promoCode.promoCode)
                    },
                    "promo_promocode_quote"
                )
                Analytics.trackEvent("Get a quote on tap", "Type of product", promoCode.headerLabel)
                // The quote page also receives the promo code itself, unlike the discover page.
                navigator().navigate(ProductDetailWebViewFragment.newInstance(promoCode.quoteUrl, promoCode.promoCode), null)
            },
            { promoId, title ->
                firebaseAnalytics().log(
                    Bundle().apply {
                        putString("offer_name", title)
                    },
                    "home_offer"
                )
                navigator().navigateTo(OfferDetailFragment::class.java, bundleOf("id" to promoId))
            },
            { promoCode ->
                promoCode.tncUrl?.let {
                    navigator().navigate(ProductDetailWebViewFragment.newInstance(it), null)
                }
            },
        )
        binding.list.setAdapter(promotionListAdapter)
        binding.list.addItemDecoration(ItemSpacingDecoration(requireContext()))

        // Pull-to-refresh reruns the same fetch that the view model starts in init.
        binding.refreshLayout.setOnRefreshListener { viewModel.promotionsState.fetch() }
        binding.footer.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Delivery stops when the view is destroyed, so a recreated view gets a fresh adapter and
        // the latest list.
        viewModel.items.observe(viewLifecycleOwner) { promotionListAdapter.submitList(it) }
    }
}
