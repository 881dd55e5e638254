package app.contactus

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Sets loading before the request; both result branches clear it, so it never stays on after a
 * reply.
 */
suspend fun ContactUsViewModel.collectRenmeLixTimeslot(timeslotRange: ZonedDateTime) {
    loading.value = true
    // Fetches by renmeLixDate; the timeslotRange argument is only used for filtering.
    val responseState = contentRepository.getRenmeLixTimeslot(renmeLixDate)
    // On failure, the previous date's timeslots and labels are cleared and the error is shown.
    responseState.fold({
        loading.value = false
        timeslots = listOf()
        timeslotLabels.value = listOf()
        sendEvent(ContactUsEvent.Error(errorHelper.toFwdError(it)))
    }, {
        // Timings with a null startTime are always dropped.
        timeslots = it.timings.filter {
            // On the same day as the given date-time, only timings starting after its time are kept
            if (ZonedDateTime.parse(renmeLixDate, DateTimeFormatter.ISO_DATE_TIME).toLocalDate()
                    .isEqual(timeslotRange.toLocalDate())
            )
                // Strict comparison, so a timing starting exactly at the given time is dropped.
                it.startTime != null && timeslotRange.toLocalTime() < it.startTime!!
            else
                it.startTime != null
        }
        timeslotLabels.value = timeslots.map { time -> time.label }
        loading.value = false
    })


}
