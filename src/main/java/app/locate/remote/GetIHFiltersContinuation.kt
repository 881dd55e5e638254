package app.locate.remote

// Suspend block that fetches the filter values from the remote API.
internal class GetIHFiltersContinuation(private val remote: LocateRemoteImpl, private val query: String?) : suspend () -> Any? {

    /**
     * Returns the API result untyped, so the caller decides how to read it.
     */
    override suspend fun invoke(): Any? {
        return remote.api.getIhFilters(query)
    }
}
