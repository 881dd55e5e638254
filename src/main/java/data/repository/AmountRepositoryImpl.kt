/*
 * Keeps one Double in memory only, returning 0.0 from getValue until setValue has first been
 * called.
 */
package data.repository

import app.amount.AmountStorage
import app.amount.remote.AmountRemote
import app.api2.DoubleValueStore

class AmountRepositoryImpl(
    private val remote: AmountRemote,
    private val local: AmountStorage,
) : DoubleValueStore{

    override fun setValue(value: Double) {
        amount = value
    }

    override fun getValue(): Double {
        return amount ?: 0.0
    }

    private var amount : Double? = null
}
