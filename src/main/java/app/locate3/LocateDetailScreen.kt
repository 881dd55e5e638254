/*
 * Composes the locate list screen: it collects viewModel.displayedLocates as Compose state and
 * passes that state to LocateListBuilder, which fills a LazyColumn with the note header and then
 * one row per locate.
 */
package app.locate3

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import co.obsatix.domain.models.locate.Locate
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import kotlin.jvm.internal.Lambda

class LocateDetailScreen(
    private val fragment: LocateDetailFragment
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the flags under mask 0xb equal 2 and skipping is allowed, the screen keeps its last
        // drawn output.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val model = fragment.viewModel
            // The initial value is an empty list, so until displayedLocates emits, only the note
            // header shows and its link flag is false.
            val locates: State<List<Locate>> =
                collectAsState(model.displayedLocates, emptyList(), null, composer, 2)
            LazyColumn(
                androidx.compose.foundation.layout.f_2.e(androidx.compose.ui.e_2.a_5),
                null,
                androidx.compose.foundation.layout.e_2.c(0.0f, 8.0f, 1),
                false,
                null,
                null,
                null,
                false,
                LocateListBuilder(fragment, locates),
                composer,
                390,
                250
            )
        }
    }
}
