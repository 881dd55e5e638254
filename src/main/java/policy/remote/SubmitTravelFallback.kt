package policy.remote

// Passes the response body through unchanged.
internal class SubmitTravelFallback : suspend (String) -> String {
    /**
     * The response string becomes the success value exactly as received.
     */
    override suspend fun invoke(value: String): String {
        return value
    }
}
