package data.local

import co.obsatix.domain.models.product.Product
import kotlinx.coroutines.flow.Flow

/**
 * The products kept on the device: saved after each fetch and read back as flows.
 */
interface ProductLocalDataSource {

    fun getAllProducts(): Flow<List<Product>>

    fun getProducts(category: String): Flow<List<Product>>

    suspend fun saveProducts(products: List<Product>)
}
