package app.contactus

suspend fun ContactUsViewModel.loadHolidays() {
    val contactSubjects = contentRepository.getContactSubjects()

    // A failure is ignored and disabledDates keeps its previous value.
    contactSubjects.fold(
        {},
        {
            disabledDates = it
        }
    )
}
