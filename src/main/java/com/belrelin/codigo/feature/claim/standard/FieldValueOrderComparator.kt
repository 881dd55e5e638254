/*
 * Sorts pairs by their FieldValue's order, putting a null value or order first.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.FieldValue

class FieldValueOrderComparator<T> : Comparator<Pair<*, FieldValue?>> {
    override fun compare(o1: Pair<*, FieldValue?>, o2: Pair<*, FieldValue?>): Int =
        compareValues(o1.second?.order, o2.second?.order)
}
