package app.ecard.errors

/**
 * Messages that the card-creation form shows when it can't go on.
 */
sealed class FormErrors(val message: String) {
    object FormIncomplete : FormErrors("Please fill in all the required fields")
    object IdImagesMissing : FormErrors("Please upload the front and back of your ID")
}
