/*
 * Fetches the delivery option, generates slots starting from now with its deliveryPeriod as the
 * interval, publishes them, and preselects the first one; a failed fetch sends an Error event and
 * leaves the slots untouched.
 */
package app.consultation.document

import org.threeten.bp.ZonedDateTime

class GenerateTimeSlotsJob(
    private val viewModel: ConsultationDocumentViewModel,
    private val patientId: String,
    private val consultId: String
) {

    suspend fun run() {
        viewModel
            .consultRepository
            .getDeliveryOption(
                patientId,
                consultId
            ).fold(
                {
                    viewModel.sendEvent(ConsultationEvent.Error(viewModel.errorHelper.toFwdError(it)))
                },
                {
                    viewModel.allTimeSlots.value = viewModel
                        .timeSlotGenerator
                        .generate(
                            currentTime = ZonedDateTime.now(),
                            timeSlotInterval = it.deliveryPeriod
                        )
                    // The init flag reads allTimeSlots and confirms index 0, so a slot is
                    // confirmed without user input; an empty list confirms nothing.
                    viewModel.selectTimeSlot(0, true)
                }
            )
    }

}
