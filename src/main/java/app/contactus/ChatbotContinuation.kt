package app.contactus

internal suspend fun ContactUsViewModel.chatbot() {
    // A failure is ignored, so statusText keeps its previous value.
    contentRepository.getContactEmail().fold(
            {

            },
            {
                this.statusText.value = it
            }
    )
}
