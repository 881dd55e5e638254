/*
 * Sorts regions whose id is "Single" ahead of all others, because false compares below true; any
 * other pair compares equal.
 */
package travel.purchase

import co.obsatix.domain.models.product.travel.TravellerRegion

class TravellerRegionComparator : Comparator<TravellerRegion> {
    override fun compare(a: TravellerRegion, b: TravellerRegion): Int {
        val aNotSingle = a.id != "Single"
        val bNotSingle = b.id != "Single"
        return aNotSingle.compareTo(bNotSingle)
    }
}
