/*
 * Maps each raw product record into a domain Product, keeping list order, for fetchProductsEither;
 * an empty list gives an empty list. Missing text fields become "". Each product also gets a
 * request subpath for its premium or quote call, chosen from its name.
 */
package product.data.remote

import co.obsatix.domain.models.product.Product
import com.belrelin.data.model.response.product.ProductData

class ProductMappingCoroutine(
    val remote: ProductRemoteImpl,
) : suspend (List<ProductData>) -> List<Product> {
    override suspend operator fun invoke(dataList: List<ProductData>): List<Product> {
        return dataList.map { p ->
            with(remote.mapper) {

                val id = p.id ?: ""
                val name = p.name ?: ""
                val webviewProductURL = p.webviewProductURL ?: ""
                val description = p.description ?: ""
                val productCategory = p.productCategory ?: ""
                val categoryId = p.categoryId ?: ""
                val type = p.type
                val imageURL = p.imageURL ?: ""
                // The match is exact and case-sensitive. For example, a product named "Car" gets
                // the car coverage path, while "car" or an unnamed product ("" after the default
                // above) gets "". type is the only field copied as received, without a default.
                val productSubpathURL = when (name) {
                    "Travel" -> "/rest/product/general/updateQuote"
                    "Car" -> "/api/product/car/quickComputeCoverages"
                    "Maid" -> "/api/product/maid/v2/calculatePremium"
                    else -> ""
                }
                Product(
                    id, name, webviewProductURL, description, productCategory,
                    categoryId, type, imageURL, productSubpathURL
                )
            }
        }
    }
}
