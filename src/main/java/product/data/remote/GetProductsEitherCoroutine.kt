package product.data.remote

class GetProductsEitherCoroutine(
    private val remote: ProductRemoteImpl,
) {

    /**
     * Returns the raw service list; ProductMappingCoroutine turns it into Product.
     */
    suspend operator fun invoke() = remote.productService.getProducts()
}
