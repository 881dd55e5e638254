package app.contactus

suspend fun ContactUsViewModel.loadHolidays() {
    val contactSubjects = contentRepository.getContactSubjects()

    // A failure is ignored and holidayList keeps its previous value.
    contactSubjects.fold(
        {},
        {
            holidayList = it
        }
    )
}
