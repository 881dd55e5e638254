/*
 * Builds each locate's list key by joining its name and postal code with no separator.
 */
package app.locate3

import co.obsatix.domain.models.locate.Locate
import kotlin.jvm.internal.Lambda

object LocateLabelMapper : Lambda<Any>(1), (Locate) -> Any {
    override fun invoke(item: Locate): Any {
        return "${item.name}${item.postalCode}"
    }
}
