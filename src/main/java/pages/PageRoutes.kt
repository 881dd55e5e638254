package pages

/**
 * Route names of the pages that the app's Compose navigation hosts show.
 */
object PageRoutes {
    /**
     * Pages of the e-card creation flow; Start is its first page.
     */
    sealed class ECard(val route: String) {
        object Start : ECard("ecard_start")
    }
}
