/*
 * Wraps the product list request as a no-argument suspend function, which handleFwdCallEither runs
 * for fetchProductsEither.
 */
package product.data.remote

import com.belrelin.data.model.response.FwdResponse
import com.belrelin.data.model.response.product.ProductData
import retrofit2.Response

class GetProductsEitherCoroutine(
    private val remote: ProductRemoteImpl,
) : suspend () -> Response<FwdResponse<List<ProductData>?>> {

    override suspend operator fun invoke() = remote.productService.getProducts()
}
