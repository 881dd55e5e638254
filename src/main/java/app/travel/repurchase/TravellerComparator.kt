package app.travel.repurchase

import co.obsatix.domain.models.product.travel.Traveller

/**
 * Puts the traveller marked "I'm travelling" (the policy holder) first. The others keep their
 * order, because sortedWith is stable.
 */
class TravellerComparator : Comparator<Traveller> {
    override fun compare(a: Traveller, b: Traveller): Int {
        return b.checkedImTravelling.compareTo(a.checkedImTravelling)
    }
}
