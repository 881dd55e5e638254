package product.data.remote

/**
 * Returns the raw business unit data; TrustPilotMappingCoroutine maps it.
 */
class GetTrustPilotCoroutine(private val remote: ProductRemoteImpl) {

    suspend operator fun invoke() = remote.productService.getTrustPilotBusinessUnit()
}
