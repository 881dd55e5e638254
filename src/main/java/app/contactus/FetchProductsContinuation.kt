/*
 * On success, stores the product names in holidaysState. A failure or a null value leaves
 * holidaysState unchanged.
 */
package app.contactus

internal suspend fun ContactUsViewModel.fetchProducts() {
    val result = contentRepository.getProductLabels()
    result.rightOrNull()?.let { holidays ->
        holidays.value?.let {
            holidaysState.value = it.map { holiday -> holiday.productName }
        }
    }
}
