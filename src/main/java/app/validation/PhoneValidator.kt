/*
 * Accepts exactly eight digits whose first digit is 8, 9 or 6.
 */
package app.validation

import java.util.regex.Pattern

object PhoneValidator {
    @JvmStatic
    fun isValidPhone(phone: String): Boolean {
         return Pattern.compile("^[896][0-9]{7}$").matcher(phone).matches()
    }
}
