/*
 * Orders saved cards with default cards first, because negating isDefault gives defaults false,
 * which sorts before true; two defaults compare equal.
 */
package app.customer.remote

import co.obsatix.domain.models.payment.result.SavedCard

internal class SavedCardPriorityComparatorAlt: Comparator<SavedCard> {
    override fun compare(first: SavedCard, second: SavedCard): Int {
        return compareValues(
            !first.isDefault,
            !second.isDefault
        )
    }
}
