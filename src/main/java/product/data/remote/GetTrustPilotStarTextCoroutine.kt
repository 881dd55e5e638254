package product.data.remote

class GetTrustPilotStarTextCoroutine(private val remote: ProductRemoteImpl,private val text:String) {
    /**
     * Receives businessUnitId from ProductRemoteImpl and passes it unchanged to the service.
     */
    suspend operator fun invoke()= remote.productService.getTrustPilotStars(text)
}
