/*
 * Plain data holder for an exclusive plan's banner, title, description and card content.
 */
package co.obsatix.domain.models.renewal.car.result

data class PolicyPlanExclusiveText(
    val bannerText: String,
    val title: String,
    val description: String,
    val cardContent: CardContent
){
    companion object{
        /**
         * Gives empty strings plus CardContent's own empty placeholder.
         */
        fun emptyData() = PolicyPlanExclusiveText("",
        "",
        "",
            CardContent.emptyData()
        )
    }
}
