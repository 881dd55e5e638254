package app.ecard

import pages.PageRoutes

/**
 * The pages of the e-card creation flow: the personal details form (the start), the ID capture
 * and the review of the address proof.
 */
object ECardRoutes {
    val CREATION: String = PageRoutes.ECard.Start.route
    const val ID_CAPTURE = "ecard_id_capture"
    const val REVIEW = "ecard_review"

    val pages: List<String> get() = listOf(CREATION, ID_CAPTURE, REVIEW)
}
