package app.initial

import app.initial.InitialViewModel
import com.zenvoto.Zenvoto

// set the push token for Zenvoto
suspend fun InitialViewModel.SetPushTokenCoroutine() {
    // Zenvoto set push token calls.
    val token = getFcmTokenUseCase()
    // The same token goes to the listener, so it sees the value that was sent.
    Zenvoto.push.setPushToken(token, PushTokenListener(token))
}
