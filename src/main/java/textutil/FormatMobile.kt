package textutil

/**
 * The mobile number with its country code in front and no spaces; a number that already starts
 * with the code keeps it once.
 */
fun formatMobile(countryCode: String, mobile: String): String {
    val number = mobile.filterNot { it.isWhitespace() }
    return if (number.startsWith(countryCode)) number else countryCode + number
}
