/*
 * Checks the rules behind a policy card: the badge from expiry and renewal link, cyber redemption,
 * single or annual travel plans, the manage view and claims per category, the me-only check and
 * form element visibility. Each case copies the empty policy and changes only the fields it tests.
 */
package co.obsatix.domain.models.customer.policy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules that decide a policy card's badge and actions (my policies, all policies, claims). */
class PolicyRulesTest {
    private val base = Policy.emptyPolicy()

    @Test
    fun renewalLinkWinsOverExpiryForTheBadge() {
        assertEquals(PolicyStatus.RenewNow, base.copy(isExpired = true, renewalLink = "https://renew").status)
        assertEquals(PolicyStatus.Expired, base.copy(isExpired = true).status)
        assertEquals(PolicyStatus.Active, base.status)
    }

    @Test
    fun cyberRedeemNeedsCsProductDaysLeftAndNotRedeemed() {
        assertTrue(base.copy(redeemablePolicy = RedeemablePolicy("CS", false, "TR", 3)).canRedeemCyber)
        // With 0 as the last argument, or true as the second on the next line, redemption is
        // refused even for product CS.
        assertFalse(base.copy(redeemablePolicy = RedeemablePolicy("CS", false, "TR", 0)).canRedeemCyber)
        assertFalse(base.copy(redeemablePolicy = RedeemablePolicy("CS", true, "TR", 3)).canRedeemCyber)
        assertFalse(base.copy(redeemablePolicy = RedeemablePolicy("XX", false, "TR", 3)).canRedeemCyber)
    }

    @Test
    fun travelIsSingleTripOnlyForTheThreeSinglePlansElseAnnual() {
        assertTrue(base.copy(planCat = "TR", planCode = "TR002").isSingle())
        assertTrue(base.copy(planCat = "TR", planCode = "TR010").isAnnual())
        // Plan code TR001 under category MD is not single, so the category is checked as well as
        // the code.
        assertFalse(base.copy(planCat = "MD", planCode = "TR001").isSingle())
    }

    @Test
    fun manageViewDependsOnCategory() {
        assertTrue(PolicyCategory.shouldDisplayHardCodedManage(PolicyCategory.PO))
        assertTrue(PolicyCategory.shouldDisplayLifeManage("3CI"))
        assertFalse(PolicyCategory.shouldDisplayAutomatedManage("tr"))
        assertTrue(PolicyCategory.shouldDisplayWebView(PolicyCategory.IH))
        assertFalse(PolicyCategory.canClaim(PolicyCategory.ME))
    }

    @Test
    fun meOnlyWhenAloneUnderANonBlankUmbrella() {
        val me = base.copy(policyNumber = "P1", umbrellaPolicyNo = "U1")
        assertTrue(PolicyCategory.checkIfMeOnlyOrNot(me, listOf(me, base.copy(policyNumber = "P2", umbrellaPolicyNo = "U2"))))
        // Another policy sharing umbrella U1 makes the result false. The next line shows the empty
        // policy alone is false too, so being alone is not enough.
        assertFalse(PolicyCategory.checkIfMeOnlyOrNot(me, listOf(me, base.copy(policyNumber = "P2", umbrellaPolicyNo = "U1"))))
        assertFalse(PolicyCategory.checkIfMeOnlyOrNot(base, listOf(base)))
    }

    @Test
    fun formElementIsHiddenOnlyInItsOwnProcessFlow() {
        val element = Element.createButtonElement("submit").copy(processFlow = "renewal")
        assertFalse(element.shouldDisplay("renewal"))
        assertTrue(element.shouldDisplay("claim"))
        // An empty flow is not the element's own, so the element shows.
        assertTrue(element.shouldDisplay(""))
        assertEquals("Submit", element.value)
    }
}
