/*
 * Turns a flow of contact-us responses into a flow of ContactUs models. Collecting it collects the
 * upstream through a MappingCollector wrapped around the caller's collector, so each response is
 * converted and forwarded in order, and nothing runs until collect is called.
 */
package app.elretro

import co.obsatix.domain.models.contactus.ContactUs
import co.obsatix.domain.models.contactus.CustomerService
import co.obsatix.domain.models.contactus.EmergencyAssistance
import co.obsatix.domain.models.contactus.InfoBox
import co.obsatix.domain.models.contactus.LocalPolice
import co.obsatix.domain.models.contactus.OperationTime
import com.belrelin.data.model.response.content.ContactUsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContactUsFlow(
    private val upstream: Flow<ContactUsResponse>,
) : Flow<ContactUs> {
    override suspend fun collect(collector: FlowCollector<ContactUs>) {
        // Exceptions thrown by the upstream or by the downstream emit pass out of this call
        // unchanged.
        upstream.collect(MappingCollector(collector))
    }

    // Maps each received response to the domain model; missing text fields become empty strings.
    class MappingCollector(
        private val downstream: FlowCollector<ContactUs>,
    ) : FlowCollector<ContactUsResponse> {
        override suspend fun emit(value: ContactUsResponse) {
            // A null hour list becomes an empty list rather than null, so CustomerService always
            // receives a list.
            val operationTimes = value.csOperationHour?.map { data ->
                OperationTime(data.title, data.description)
            } ?: emptyList()
            val customerService = CustomerService(
                operationTimes,
                value.note ?: "",
                value.csEmail ?: "",
                value.csPhone ?: "",
            )
            val localPolice = LocalPolice(value.lpOperationHour ?: "", value.lpPhone ?: "")
            val emergencyAssistance = EmergencyAssistance(value.eaOperationHour ?: "", value.eaPhone ?: "")
            val infoBox = InfoBox(value.infoBoxDescription ?: "", value.infoBoxPhone ?: "")
            // The constructor's argument order is customer service, emergency assistance, local
            // police, then info box, which differs from the order the values are built above.
            downstream.emit(ContactUs(customerService, emergencyAssistance, localPolice, infoBox))
        }
    }
}
