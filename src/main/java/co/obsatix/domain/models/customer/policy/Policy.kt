/*
 * Holds one insurance policy as a serializable record and derives the flags the app reads from its
 * raw fields. Category checks compare planCat, and sometimes planCode or policyType, with fixed
 * codes. The redeem flags read the optional redeemable policy, and status puts a renewal link
 * ahead of expiry. areItemsTheSame and areContentsTheSame let list diffing match items by policy
 * number first, then by full equality. Top-level extensions add checkup eligibility and a one-line
 * address.
 */
package co.obsatix.domain.models.customer.policy

import co.obsatix.domain.models.DomainModel
import java.io.Serializable

data class Policy(
    val planCat: String,
    val systemId: String,
    val address: Address?,
    val endDate: String,
    val policyNumber: String,
    val sgMaxMedicalExpenses: Int?,
    val overseaMaxMedicalExpenses: Int?,
    val policyStatusDesc: String,
    val policyType: String,
    val name: String,
    val customerId: String,
    val policyCId: String,
    val iconURL: String,
    val startDate: String,
    val isExpired: Boolean = false,
    val isExpiredSoon: Boolean = false,
    val isVisitingDoctor: Boolean = false,
    val policyCoverage: List<PolicyCoverage>,
    val ccrIdFromEbao: String,
    val hdbFlatType: String,
    val financeCompany: String,
    val engineNo: String,
    val financeCompanyOther: String,
    val planCode: String,
    val vehicleNo: String,
    val umbrellaPolicyNo: String,
    val chassisNo: String,
    val region: String,
    val groupPlan: String,
    val isOwnerPolicy: Boolean,
    val renewalLink: String,
    val redeemablePolicy: RedeemablePolicy?
) : DomainModel<Policy>, Serializable {
    /**
     * True only for product code "CS" while the redeem offer is still open; a null redeemable
     * policy gives false through the safe call.
     */
    val canRedeemCyber: Boolean
        get() = redeemablePolicy?.productCode == "CS" && shouldShowNewRedeem

    val shouldShowNewRedeem: Boolean
        get() {
            return if (redeemablePolicy == null) {
                false
            } else {
                // The offer is open only while days remain above zero and it is not yet redeemed,
                // so 0 days gives false.
                redeemablePolicy.redeemableExpiringInDay > 0 && !redeemablePolicy.isAlreadyRedeemed
            }
        }

    val status: PolicyStatus
        get() {
            // Order matters: a non-empty renewal link yields RenewNow even when isExpired is true,
            // and expiry without a link gives Expired.
            return if (this.renewalLink.isNotEmpty()) {
                PolicyStatus.RenewNow
            } else if (this.isExpired) {
                PolicyStatus.Expired
            } else {
                PolicyStatus.Active
            }
        }

    fun isAnnual(): Boolean {
        // A travel policy with plan code TR004 is annual, while TR001 to TR003 count as single.
        return isTravel() && !this.isSingle()
    }

    fun isTravel(): Boolean = planCat == "TR"
    fun isMaid(): Boolean = planCat == "MD"
    fun isLifePA(): Boolean = planCat == "AP1"
    fun isFamilyPA(): Boolean = planCat == "PX"
    fun isPA(): Boolean = planCat == "PA"
    fun isCovid19Travel(): Boolean = planCat == "TC"
    fun isSingle(): Boolean {
        return isTravel() && (planCode == "TR001" || planCode == "TR002" || planCode == "TR003")
    }

    /**
     * Either field is enough, so policyType "Car" counts as a car even when planCat is not PV_V2,
     * unlike isVehicle, which reads planCat only.
     */
    fun isCar(): Boolean = (planCat == "PV_V2" || policyType == "Car")
    fun isVehicle(): Boolean = planCat == "PV_V2" || planCat == "CV" || planCat == "MC"
    fun isHDB(): Boolean = planCat == "FR"
    fun isHome(): Boolean = planCat == "HM"
    /**
     * The list is rebuilt on each call and matched by exact, case-sensitive string.
     */
    fun isLife(): Boolean = listOf(
        "HA",
        "CI",
        "CI2",
        "3CI",
        "SI",
        "ETL",
        "DPI",
        "TLP",
        "EL",
        "CIP",
        "DS1",
        "CI100"
    ).contains(planCat)

    fun isIH(): Boolean = planCat == "IH"

    override fun areItemsTheSame(item: Policy): Boolean {
        // Identity rests on the policy number alone, so two policies with the same number are one
        // list item even if other fields differ.
        return this.policyNumber == item.policyNumber
    }

    override fun areContentsTheSame(item: Policy): Boolean {
        // Data-class equality compares every constructor property, including the coverage list and
        // the redeemable policy.
        return this == item
    }

    override fun toString(): String = "$name ($policyNumber)"

    companion object {
        /**
         * With all codes blank and renewalLink empty, status is Active and every category check is
         * false.
         */
        fun emptyPolicy() =
            Policy(
                planCat = "",
                systemId = "",
                address = null,
                endDate = "",
                policyNumber = "",
                sgMaxMedicalExpenses = null,
                overseaMaxMedicalExpenses = null,
                policyStatusDesc = "",
                policyType = "",
                name = "",
                customerId = "",
                policyCId = "",
                iconURL = "",
                startDate = "",
                isExpired = false,
                isExpiredSoon = false,
                isVisitingDoctor = false,
                policyCoverage = emptyList(),
                ccrIdFromEbao = "",
                hdbFlatType = "",
                financeCompany = "",
                engineNo = "",
                financeCompanyOther = "",
                planCode = "",
                vehicleNo = "",
                umbrellaPolicyNo = "",
                chassisNo = "",
                region = "",
                groupPlan = "",
                isOwnerPolicy = false,
                renewalLink = "",
                redeemablePolicy = null
            )
    }
}

val Policy.canCheckUp: Boolean
    get() = when {
        PolicyCategory.canCheckup(planCat) -> true
        // Reached only when the category check fails; an empty coverage list gives false.
        policyCoverage.any { it.code == "MDC020" } -> true
        else -> false
    }

fun Policy.getFullAddress(): String =
    address?.let {
        "${it.address}${if (it.unitNumber.isEmpty()) "" else " #${it.unitNumber}"} ${it.postalCode}"
    } ?: ""
