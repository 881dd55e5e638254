package app.elretro

/**
 * Returns the service result untyped, so callers must cast it.
 */
class GetTermsContinuation(
    private val dataSource: ContentRemoteDataSource,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = dataSource.contentService.getTerms()
}
