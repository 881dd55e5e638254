package app.validation

/**
 * The log-in User ID as the phone log-in checks it: the last 4 characters of the NRIC/FIN (3 digits
 * and the check letter) followed by the 8-digit mobile number starting with 8, 9 or 6, as
 * LoginClickAction checks the same pair ("123A" + "91234567").
 */
object UserIdValidator {
    private val userIdFormat = Regex("^[0-9]{3}[A-Z][896][0-9]{7}$")

    @JvmStatic
    fun isValidUserIdNino(userId: String): Boolean = userIdFormat.matches(userId.trim())
}
