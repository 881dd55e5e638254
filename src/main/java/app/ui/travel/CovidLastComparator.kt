package app.ui.travel

import co.obsatix.domain.models.product.travel.Section
import java.util.Comparator
import java.util.Locale

// Sections whose title mentions covid are ordered after the others
class CovidLastComparator : Comparator<Section> {
    
    /**
     * False sorts before true, so non-covid sections come first. Lowercasing with ROOT keeps the
     * match independent of the device locale.
     */
    override fun compare(o1: Section, o2: Section): Int {
        return compareValues(
            o1.title.lowercase(Locale.ROOT).contains("covid"),
            o2.title.lowercase(Locale.ROOT).contains("covid")
        )
    }
}
