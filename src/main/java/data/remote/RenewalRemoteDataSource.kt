package data.remote

/**
 * The car renewal calls to the backend; the renewal repository makes none of them yet.
 */
interface RenewalRemoteDataSource
