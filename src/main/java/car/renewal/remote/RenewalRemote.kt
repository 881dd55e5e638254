package car.renewal.remote

import data.remote.RenewalRemoteDataSource

/**
 * The car renewal calls to the backend, as the renewal repository's factory names it.
 */
interface RenewalRemote : RenewalRemoteDataSource
