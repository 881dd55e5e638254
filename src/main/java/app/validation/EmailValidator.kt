package app.validation

import android.util.Patterns

object EmailValidator {
    /**
     * A whole address in the platform's e-mail form, such as name@example.com.
     */
    @JvmStatic
    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    @JvmStatic
    fun isValid(email: String): Boolean = isValidEmail(email)
}
