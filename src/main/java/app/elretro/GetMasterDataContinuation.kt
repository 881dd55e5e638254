package app.elretro

/**
 * Returns the service result untyped, so callers must cast it.
 */
class GetMasterDataContinuation(
    private val dataSource: ContentRemoteDataSource,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = dataSource.contentService.getMasterData()
}
