package app.customer.remote

/**
 * The customer remote source under the name the customer repository uses.
 */
typealias CustomerRemote = CustomerRemoteDataSource
