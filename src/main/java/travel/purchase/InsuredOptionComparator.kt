package travel.purchase

import co.obsatix.domain.models.product.travel.TravellerRegion

/**
 * Orders the insured options (who travels) by their code. Options with the same code keep their
 * order, because sortedWith is stable.
 */
class InsuredOptionComparator : Comparator<TravellerRegion> {
    override fun compare(a: TravellerRegion, b: TravellerRegion): Int = a.code.compareTo(b.code)
}
