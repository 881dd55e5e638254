/*
 * Fetches a value from getContactMessage and sends it as GetSixMEApptUrlEvent; failures are
 * ignored.
 */
package app.mypolicy.viewmodel

import app.policystatus.EcardActivationEvent

internal suspend fun MyPolicyViewModel.getSixMEApptUrl() {
    contentRepository.getContactMessage().fold(
        fnL = {},
        fnR = {
            sendEvent(EcardActivationEvent.GetSixMEApptUrlEvent(url = it))
        },
    )
}
