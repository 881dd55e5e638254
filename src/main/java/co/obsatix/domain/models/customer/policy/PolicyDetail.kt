/*
 * Holds one customer policy's details as an immutable value: identifiers, plan data, dates,
 * payment settings, premium and value figures, and an Address.
 */
package co.obsatix.domain.models.customer.policy

/**
 * As a data class, equals, hashCode and copy use every constructor property. Fields typed Any
 * accept any non-null value. Dates are strings in paired fields such as startDate and
 * rawStartDate.
 */
data class PolicyDetail(
    val policyNo: String,
    val status: String,
    val errorMessages: Any,
    val policyStatus: String,
    val systemId: String,
    val systemClientId: String,
    val planCode: String,
    val planName: String,
    val planCat: String,
    val planRenewal: String,
    val startDate: String,
    val expiryDate: String,
    val hdbFlatType: Any,
    val vehicleNo: String,
    val chassisNo: Any,
    val customerId: String,
    val payFreq: String,
    val paymentMethod: String,
    val paymentMethodDesc: String,
    val dueDate: String,
    val totalPremium: Double,
    val sumAssured: Double,
    val maturityValue: Double,
    val surrenderValue: Double,
    val coverages: Any,
    val financeCompany: String,
    val financeCompanyOther: Any,
    val engineNo: Any,
    val address: Address,
    val hasStarted: Boolean,
    val rawStartDate: String,
    val rawExpiryDate: String
)
