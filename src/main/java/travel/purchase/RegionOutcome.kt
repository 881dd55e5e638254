/*
 * Models three outcomes: idle, loading, or an error carrying an FwdError. Error compares equal and
 * hashes by its error alone, so two instances holding equal errors are interchangeable in sets and
 * maps.
 */
package travel.purchase

import com.belrelin.codigo.models.FwdError

sealed class RegionOutcome private constructor() {
    class Error(val error: FwdError) :
        RegionOutcome() {

        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun toString(): String {
            return "Error(error=$error)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RegionOutcome.Error) return false
            if (error != other.error) return false
            return true
        }
    }

    object Idle : RegionOutcome()

    object Loading : RegionOutcome()
}
