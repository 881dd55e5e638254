/*
 * Checks date-of-birth strings in dd/MM/yyyy form: isValidDate only tests that DateHelper parses
 * them, isPlausibleDob also caps the age at 150 years, and isOldEnough needs at least 16. Ages are
 * whole years from Period.between the parsed date and DateHelper.now(), so 15 years 11 months
 * counts as 15; any exception gives false.
 */
package app.validation

import org.threeten.bp.Period as AgeCalculator
import datetime.DateHelper
import org.threeten.bp.format.DateTimeFormatter

object AgeValidator {
    @JvmStatic
    fun isValidDate(date: String) = try {
        DateHelper.parse(date, DateTimeFormatter.ofPattern("dd/MM/yyyy")) != null
    } catch (e: Exception) {
        false
    }

    @JvmStatic
    fun isPlausibleDob(dob: String): Boolean {
        val now = DateHelper.now()
        return try {
            if (isValidDate(dob) && AgeCalculator.between(DateHelper.parse(dob, DateTimeFormatter.ofPattern("dd/MM/yyyy")), now).years <= 150) {
                true
            } else false
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun isOldEnough(dob: String): Boolean {
        val now = DateHelper.now()
        return try {
            if (AgeCalculator.between(DateHelper.parse(dob, DateTimeFormatter.ofPattern("dd/MM/yyyy")), now).years >= 16) {
                true
            } else false
        } catch (e: Exception) {
            false
        }
    }
}
