/*
 * Data class holding feedback ratings and a comment, tied to a login and policy number.
 */
package co.obsatix.domain.models.renewal.payment.request

data class FeedBackRequest(
    val experienceRating:String,
    val recommendRating:Float,
    val comment:String,
    val loginID:String,
    val policyno:String
)
