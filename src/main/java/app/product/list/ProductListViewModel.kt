/*
 * Turns a category into a product list. categoryFlow holds the current category, starting at
 * "All". Each new value makes products query the repository again, cancelling the previous query.
 */
package app.product.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.api2.TravelApi
import app.base.BaseViewModel
import co.obsatix.domain.models.product.Product
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class ProductListViewModel(
    private val productRepository: TravelApi
) : BaseViewModel<Any>() {

    val categoryFlow = MutableStateFlow("All")

    @OptIn(ExperimentalCoroutinesApi::class)
    val products: LiveData<List<Product>> = categoryFlow.flatMapLatest { category ->
        productRepository.getProducts(category)
    }.asLiveData()
}
