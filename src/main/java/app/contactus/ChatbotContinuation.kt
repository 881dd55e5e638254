package app.contactus

internal suspend fun ContactUsViewModel.chatbot() {
    // A failure is ignored, so chatUrl keeps its previous value.
    contentRepository.getContactEmail().fold(
            {

            },
            {
                this.chatUrl.value = it
            }
    )
}
