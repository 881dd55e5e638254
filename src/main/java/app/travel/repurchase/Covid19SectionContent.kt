/*
 * Redraws the COVID-19 benefit header from the arguments stored when it was built. Each call
 * forwards the stored modifier, content, coverage, enabled flag and both callbacks to
 * CovidBenefitHeader.
 */
package app.travel.repurchase

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import co.obsatix.domain.models.product.travel.Covid19Coverage
import co.obsatix.domain.models.product.travel.TravelCovid19Content

/**
 * Recomposition callback for the COVID-19 benefit header.
 */
private class Covid19SectionContent(
    val modifier: Modifier,
    val content: TravelCovid19Content,
    val coverage: Covid19Coverage,
    val enabled: Boolean,
    val onToggle: (Boolean) -> Unit,
    val onClick: () -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument passed in is ignored. The stored changedBits, with its lowest bit ORed
     * on, goes through updateChangedFlags. The stored defaultBits are passed as they are.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CovidBenefitHeader(
            modifier = modifier,
            content = content,
            coverage = coverage,
            enabled = enabled,
            onToggle = onToggle,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changedBits or 1),
            default = defaultBits
        )
    }
}
