package app.fatca.nav

/**
 * Steps of the product sale flow, each with the route name its navigation host uses: personal
 * details, riders, pre-existing conditions cover, travellers, then review.
 */
sealed class ProductSaleRoute(val route: String) {
    object PersonalRoute : ProductSaleRoute("personal") {
        val instance: PersonalRoute get() = this
    }

    object RiderRoute : ProductSaleRoute("rider") {
        val instance: RiderRoute get() = this
    }

    object PreExRoute : ProductSaleRoute("preEx") {
        val instance: PreExRoute get() = this
    }

    object TravellerRoute : ProductSaleRoute("traveller") {
        val instance: TravellerRoute get() = this
    }

    object ReviewRoute : ProductSaleRoute("review") {
        val instance: ReviewRoute get() = this
    }
}
