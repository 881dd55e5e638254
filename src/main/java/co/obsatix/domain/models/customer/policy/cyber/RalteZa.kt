/*
 * Holds one serializable record of display texts, a tooltip, an icon link, a Double price and four
 * CTA strings, with a factory for a blank instance.
 */
package co.obsatix.domain.models.customer.policy.cyber

import java.io.Serializable

data class RalteZa(
    val id: String,
    val riderCode: String,
    val isApplied: Boolean = false,
    val title: String,
    val description: String,
    val beforePremiumText: String,
    val iconURL: String,
    val price:  Double,
    val toolTipTitle: String,
    val toolTipBodyText: String,
    val orderID: String,
    val ctaOne: String,
    val ctaTwo: String,
    val ctaThree: String,
    val ctaFour: String

) : Serializable {
    companion object {
        fun empty(): RalteZa {
            // Arguments are positional in constructor order, so isApplied is false and price 0.0;
            // adding or reordering fields requires matching changes here.
            return RalteZa("", "",false,"","","","",0.0,"","", "","","","","")
        }
    }
}
