package car.renewal.remote

import api.RenewalApi
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

/**
 * The renewal remote source over the renewal service; the renewal repository calls none of it yet.
 */
class RenewalRemoteImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val retrofit: Retrofit,
    private val api: RenewalApi,
) : RenewalRemote
