/*
 * Fills the lazy list with one item keyed "note" for the header and then a row per locate. It
 * reads locates.value once and hands that snapshot to the key, content-type and row lambdas, so
 * all three agree on size and index.
 */
package app.locate3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import co.obsatix.domain.models.locate.Locate
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import kotlin.jvm.internal.Lambda

class LocateListBuilder(
    private val fragment: LocateDetailFragment,
    private val locates: State<List<Locate>>
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(
            key = "note",
            content = composableLambdaInstance(1600054342, true, ImportantNoteItem(fragment, locates))
        )
        val list = locates.value
        // Lazy list keys must be unique across the whole list, the header's key included.
        scope.items(
            list.size,
            LocateKeyMapper(LocateLabelMapper, list),
            LocateContentTypeMapper(NullLocateKeyFunction, list),
            composableLambdaInstance(-632812321, true, LocateItemContent(list, fragment))
        )
    }
}
