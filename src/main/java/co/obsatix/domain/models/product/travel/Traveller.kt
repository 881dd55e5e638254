package co.obsatix.domain.models.product.travel

import co.obsatix.domain.models.product.travel.payload.Insured

data class Traveller(
    val id: String = "",
    val fullName: String = "",
    val nric: String = "",
    val fullNameError: String? = null,
    val checkedImTravelling: Boolean = false,
    val preEx: Boolean = false,
    /** Cleared on every traveller when a rider change reprices the plan (OnSelectRiderContinuation). */
    val isPlanSelected: Boolean = false,
    /** Set by the saved-traveller list's flag callback (TravellerFlagUpdater). */
    val hasFlag: Boolean = false,
    val nricError: String? = null,
    val travellerNo: Int = 0,
    val isSavedForFuture: Boolean = true,
    val isSavedTraveller: Boolean = false,
    val isOldTraveller: Boolean = false,
    val isChecked: Boolean = false,
    val isLoading: Boolean = false,
    val email: String = "",
    // The review's traveller list: whether this traveller's card is open, and its place (from 1).
    val isExpanded: Boolean = false,
    val position: Int = 0,
) {
    companion object {
        /**
         * Declared inside the companion, so callers need Traveller.Companion.toInsured imported.
         * Error, loading and selection fields are not copied.
         */
        fun Traveller.toInsured(): Insured {
            return Insured(
                name = fullName,
                idNumber = nric,
                isPolicyHolder = if (checkedImTravelling) "Y" else "N",
                preEx = preEx.toString(),
                saveForFutureUse = isSavedForFuture
            )
        }
    }
}
