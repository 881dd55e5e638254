package co.obsatix.domain.models.product.travel

/**
 * Represents the model for check your price tooltips.
 *
 * @property tooltipHeading header text.
 * @property tooltipItems items.
 * @property tooltipImportantNote important note text.
 */
data class CheckYourPriceTooltip(
    val tooltipHeading: String,
    val tooltipItems: List<TooltipItem>,
    val tooltipImportantNote: String
)
