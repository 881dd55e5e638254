/*
 * Copies the master data's natures of enquiry into enquiries; a failure leaves it unset.
 */
package app.contactus

suspend fun ContactUsViewModel.loadEnquiries() {
    val enquiriesState = contentRepository.getMasterData()

    enquiriesState.rightOrNull()?.value?.let {
        enquiries.value = it.natureOfEnquiries
    }
}
