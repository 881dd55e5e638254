/*
 * Draws a declaration as a column of titled paragraphs, then its closing sentence. The COVID-19
 * flag is read from the State each time this runs, so which sections appear can change between
 * calls.
 */
package app.fatca.nav

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import co.obsatix.domain.models.product.travel.Declaration

class DeclarationSectionsLambda(
    private val declaration: Declaration,
    private val state: State<ProductSaleState.UiState>
) : Function3<Modifier, Composer, Int> {

    override fun invoke2(modifier: Modifier, composer: Composer, changed: Int) {
        Column(
            modifier = modifier
        ) {
            ( if (state.value.nativePurchasePayload.isAppliedCovid19) {
                declaration.section
            } else {
                // Without COVID-19 cover applied, any section whose title contains the marker text
                // is dropped, and the rest keep their order.
                declaration.section.filter { !it.title.contains("<flag>") }
            }).map {
                TitleWithDescription(
                    title = it.title,
                    description = it.description
                )
            }
            // The closing sentence always comes last as an untitled entry, even when every section
            // was filtered out.
            TitleWithDescription(
                title = "",
                description = declaration.closingSentence
            )
        }
    }
}
