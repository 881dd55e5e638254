/*
 * With onlyAscii, a name needs one or more letters or whitespace; otherwise letters, digits and
 * spaces, empty allowed. Usernames pass if empty or free of '@'.
 */
package app.validation

import java.util.regex.Pattern

object NameValidator {
    @JvmStatic
    fun isValidName(name: String, onlyAscii: Boolean = false): Boolean {
        return Pattern.compile(if (onlyAscii) "[a-zA-Z\\s]+" else "^[A-Za-z0-9 ]*$").matcher(name).matches()
    }

    @JvmStatic
    fun isValidUsername(name: String): Boolean {
        if (name.isEmpty())
            return true
        return Pattern.compile("^[^@]+\$").matcher(name).matches()
    }
}
