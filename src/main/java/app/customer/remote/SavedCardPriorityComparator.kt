package app.customer.remote

import co.obsatix.domain.models.payment.result.SavedCard

internal class SavedCardPriorityComparator: Comparator<SavedCard> {
    /**
     * Default cards sort first because false orders before true; ties return 0.
     */
    override fun compare(p1: SavedCard, p2: SavedCard): Int {
        return compareValues(
            !p1.isDefault,
            !p2.isDefault
        )
    }
}
