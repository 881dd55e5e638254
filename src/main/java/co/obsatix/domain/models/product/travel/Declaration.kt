/*
 * Groups an opening and a closing sentence around an ordered list of Section entries.
 */
package co.obsatix.domain.models.product.travel

data class Declaration(
    val openingSentence: String,
    val closingSentence: String,
    val section: List<Section>
)
