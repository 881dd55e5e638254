package app.mypolicy.viewmodel

import app.policystatus.EcardActivationEvent

internal suspend fun MyPolicyV2ViewModel.getSixMEApptUrl() {
    // On failure no event is sent and nothing else changes.
    contentRepository.getContactMessage().fold(
        onFailure = {},
        onSuccess = {
            sendEvent(EcardActivationEvent.GetSixMEApptUrlEvent(url = it))
        },
    )
}
