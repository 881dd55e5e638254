/*
 * Groups four required, non-null contact sections into one value.
 */
package co.obsatix.domain.models.contactus

data class ContactUs(
    val customerService: CustomerService,
    val emergencyAssistance: EmergencyAssistance,
    val localPolice: LocalPolice,
    val infoBox: InfoBox,
)
