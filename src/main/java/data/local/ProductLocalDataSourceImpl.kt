package data.local

import co.obsatix.domain.models.product.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Keeps the last saved products in memory; the flows give the saved list again after each save.
 */
class ProductLocalDataSourceImpl : ProductLocalDataSource {

    private val products = MutableStateFlow<List<Product>>(emptyList())

    override fun getAllProducts(): Flow<List<Product>> = products

    override fun getProducts(category: String): Flow<List<Product>> =
        products.map { list -> list.filter { it.category == category } }

    override suspend fun saveProducts(products: List<Product>) {
        this.products.value = products
    }
}
