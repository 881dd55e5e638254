/*
 * Composes the important-note header of the locate list through titleDescriptionLink, with the
 * fragment's infoDescription as the text and an OpenLocateListAction behind the link label.
 */
package app.locate3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import co.obsatix.domain.models.locate.Locate
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.feature.locate.detail.titleDescriptionLink
import kotlin.jvm.internal.Lambda

class ImportantNoteItem(
    private val fragment: LocateDetailFragment,
    private val locates: State<List<Locate>>
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the changed flags under mask 0x51 equal exactly 16 and the composer allows
        // skipping, the header keeps its last drawn output; any other pattern redraws it.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The link flag is true only for a non-empty locate list with locateType exactly
            // "locate-workshop", so it starts false before the list first emits.
            titleDescriptionLink(
                "IMPORTANT NOTE",
                fragment.infoDescription,
                "View list here",
                OpenLocateListAction(fragment),
                locates.value.isNotEmpty() && fragment.locateType == "locate-workshop",
                composer,
                390
            )
        }
    }
}
