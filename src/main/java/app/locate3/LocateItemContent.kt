/*
 * Composes one locate row for the lazy list: it draws locateItem for locates[index] with the
 * fragment's locateType and a LocateMoveAction, or it skips when its inputs are unchanged.
 */
package app.locate3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import co.obsatix.domain.models.locate.Locate
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.feature.locate.detail.locateItem
import kotlin.jvm.internal.Lambda

class LocateItemContent(
    private val locates: List<Locate>,
    private val fragment: LocateDetailFragment
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Where the caller left the scope or index bits of changed at zero, the composer is asked
        // directly: scope adds 4 if changed and 2 if not, and index adds 32 or 16. For example,
        // changed 128 with both unchanged gives 128|2|16 = 146, which matches under mask 0x2db and
        // skips.
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // index must fall within the captured locates list; LocateListBuilder gives that same
            // list's size as the item count.
            locateItem(
                locates[index],
                fragment.locateType,
                LocateMoveAction(fragment),
                composer,
                8
            )
        }
    }
}
