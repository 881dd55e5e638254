package app.validation

import java.util.regex.Pattern

object PasswordValidator {
    // Requires one digit and lowercase letter, non-whitespace and min 8, max 20 chars.
    @JvmStatic
    fun isValidPassword(password: String): Boolean {
        // Uppercase letters are allowed but never required.
        return Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=\\S+$).{8,20}\$").matcher(password).matches()
    }

    /**
     * Exact, case-sensitive comparison with no trimming.
     */
    @JvmStatic
    fun passwordsMatch(password: String, confirmPassword: String): Boolean {
        return password == confirmPassword
    }
}
