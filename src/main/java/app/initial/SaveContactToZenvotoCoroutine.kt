package app.initial

import app.initial.InitialViewModel

// Saves the contact to Zenvoto
suspend fun InitialViewModel.SaveContactToZenvotoCoroutine() {
    // This calls the use case through its invoke operator and adds nothing else.
    saveContactToZenvotoUseCase()
}
