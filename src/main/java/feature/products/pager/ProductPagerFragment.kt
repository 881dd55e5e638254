/*
 * Shows a tabbed pager of product lists, one tab per category. Category names come from the view
 * model's categoryState and go into a CategoryPagerAdapter. TabLayoutMediator labels each tab from
 * the same list, so pages and tab titles stay in step. Pull-to-refresh only re-runs the view
 * model's product fetch. The screen is reported to Analytics when attached and to Clarity on each
 * resume.
 */
package feature.products.pager

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.R
import app.analytics.Analytics
import app.base.BaseFragment2
import di.fragmentAppComponent
import app.databinding.FragmentProductPagerBinding
import app.product.list.ProductListUtil
import app.ui.StatusBarColorController
import app.ui.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.microsoft.clarity.Clarity
import javax.inject.Inject
import app.ui.click.SwitchClickListener

class ProductPagerFragment : BaseFragment2<ProductListUtil>(R.layout.fragment_product_pager) {
    private val binding by viewBinding(FragmentProductPagerBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The viewModel property would get a JVM getter named getViewModel, which would clash with the
     * overridden getViewModel() below, so the getter is renamed.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: ProductPagerViewModel by viewModels { viewModelFactory }

    override fun getScreenName() = "ProductPagerFragment"
    override fun inject() {
        fragmentAppComponent.inject(this)
    }

    override fun getViewModel() = viewModel


    override fun handleEvent(event: ProductListUtil) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Analytics.trackEvent("View page", "Page name",
            "Product Discovery")
    }

    override fun onResume() {
        super.onResume()
        Clarity.setCurrentScreenName("Product Discovery")
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.model = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The inbox icon opens the notification list (case 24 of the shared click dispatcher).
        binding.icon.setOnClickListener(SwitchClickListener(this, 24))
        val adapter = CategoryPagerAdapter(this)
        binding.pager.adapter = adapter
        // Titles are read from adapter.categories when tabs are built, and the mediator rebuilds
        // the tabs when the adapter reports a data change, so new categories relabel the tabs.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = adapter.categories[position]
        }.attach()
        viewModel.categoryState.observe(viewLifecycleOwner) {
            val categoryServerList =it.map { category ->
                category.categoryName
            }
            // The whole list is replaced. For example, a server list of three categories gives
            // three pages and three tabs. notifyDataSetChanged is needed because the adapter's
            // list is a plain ArrayList. Without it, the pager and the tabs would keep their old
            // count.
            adapter.categories.clear()
            adapter.categories.addAll(categoryServerList)
            adapter.notifyDataSetChanged()
        }
        StatusBarColorController(requireActivity(), this, R.color.colorPrimaryGreenNew)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.viewState.fetch()
        }

    }

    override fun getFragmentTag()="buy"
}
