/*
 * Shows a two-column-spaced product grid, optionally filtered by a "category" argument. That
 * argument is pushed into the view model's category flow, whose resulting product list is observed
 * and handed to the adapter. A click logs analytics and a Clarity event. It then opens the travel
 * page for "Travel" or a web view of the product URL for anything else. preferenceStorage and
 * viewModelFactory are filled by inject(), and must be set before viewModel is first read.
 */
package app.product.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.R
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.compose.util.dpToPxFromDensityDpi
import app.compose.util.getFragmentAppComponent
import app.databinding.FragmentProductListBinding
import app.session.SessionStorage
import app.ui.GridSpacingDecoration
import app.ui.viewBinding
import app.webview.ProductDetailWebViewFragment
import com.microsoft.clarity.Clarity
import javax.inject.Inject
import kotlinx.coroutines.launch
import travel.purchase.TravelProductPageFragment

class ProductListFragment : BaseFragment2<Any>(R.layout.fragment_product_list) {

    private val binding by viewBinding(FragmentProductListBinding::bind)

    @Inject
    lateinit var preferenceStorage: SessionStorage

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ProductListViewModel by viewModels { viewModelFactory }

    override fun baseViewModel(): BaseViewModel<Any> = viewModel

    override fun handleEvent(event: Any) {
        TODO("Not yet implemented")
    }

    override fun inject() {
        getFragmentAppComponent(this).inject(this)
    }

    /**
     * Created in onViewCreated; reading it earlier throws.
     */
    internal lateinit var adapter: ProductAdapter

    override fun getScreenName(): String {
        return ""
    }

    override fun getScreenId(): String {
        return ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing bundle, a missing key or a null string all give "". With no argument this
        // sends "", which replaces the view model's initial "All".
        val category = arguments?.let {
            if (it.containsKey("category")) {
                it.getString("category")
            } else {
                ""
            }
        } ?: ""
        adapter = ProductAdapter { product ->
            val bundle = Bundle().apply {
                putString("product_name", product.name)
            }
            firebaseAnalytics.log(bundle, "home_product")
            Clarity.sendCustomEvent("Select product - ${product.name}")
            // Matches the product name exactly, so "travel" would go to the web view.
            when (product.name) {
                "Travel" -> {
                    // Trip status is reset before opening the travel page.
                    preferenceStorage.setTripStatus(false)
                    navigator().navigate(TravelProductPageFragment::class.java)
                }

                else -> navigator().navigate(
                    ProductDetailWebViewFragment.newInstance(url = product.url)
                )
            }
        }
        binding.recyclerView.adapter = adapter
        val spacingPx = requireContext().dpToPxFromDensityDpi(20f)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(spanCount = 2, spacingPx))

        // The new category cancels any earlier product query and starts a fresh one.
        viewModel.viewModelScope.launch { viewModel.categoryFlow.emit(category) }

        // The view lifecycle owner stops updates once the view is destroyed, though the fragment
        // itself may live on.
        viewModel.products.observe(viewLifecycleOwner) { products ->
            adapter.submitList(products)
        }
    }
}
