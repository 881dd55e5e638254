package app.validation

/** The log-in User ID: an NRIC/FIN, a prefix letter, seven digits and a check letter. */
object UserIdValidator {
    private val userIdFormat = Regex("^[STFGM][0-9]{7}[A-Z]$", RegexOption.IGNORE_CASE)

    @JvmStatic
    fun isValidUserIdNino(userId: String): Boolean = userIdFormat.matches(userId.trim())
}
