/*
 * Sets loading to true, then sends the renmeLix request. Loading is cleared on both outcomes
 * before an Error or a RenmeLixSuccessEvent is sent. On success the message is also emitted
 * globally.
 */
package app.contactus

import co.obsatix.domain.models.auth.payload.RenmeLixPayload
import events.GlobalEvents

internal suspend fun ContactUsViewModel.renmeLix(payload: RenmeLixPayload) {
    loading.value = true
    contentRepository.requestRenmeLix(payload).fold(
        {
            loading.value = false
            sendEvent(ContactUsEvent.Error(errorHelper.toFwdError(it)))
        },
        {
            loading.value = false
            sendEvent(ContactUsEvent.RenmeLixSuccessEvent(it))
            GlobalEvents.emitSuccess(message = it)
        }
    )
}
