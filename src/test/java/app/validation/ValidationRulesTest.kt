/*
 * Checks the password, mobile number and date-of-birth rules, each failing case breaking a single
 * rule beside a passing one.
 */
package app.validation

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/** The input rules of sign-up, log-in and set-password (jobs A4, A9, A11). */
class ValidationRulesTest {
    /**
     * Formats dates as dd/MM/yyyy, the pattern the age checks read.
     */
    private fun dob(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

    @Test
    fun passwordNeedsDigitLowercaseNoSpaceAndEightToTwentyChars() {
        assertTrue(PasswordValidator.isValidPassword("abcdefg1"))
        assertFalse(PasswordValidator.isValidPassword("abcdefgh"))
        assertFalse(PasswordValidator.isValidPassword("ABCDEFG1"))
        assertFalse(PasswordValidator.isValidPassword("abcd efg1"))
        assertFalse(PasswordValidator.isValidPassword("abcdef1"))
        // This is 21 characters, one over twenty.
        assertFalse(PasswordValidator.isValidPassword("abcdefghij1234567890x"))
        // The two passwords differ only in case, so matching is case-sensitive.
        assertFalse(PasswordValidator.passwordsMatch("abcdefg1", "Abcdefg1"))
    }

    @Test
    fun mobileIsEightDigitsStartingWithEightNineOrSix() {
        assertTrue(PhoneValidator.isValidPhone("91234567"))
        assertFalse(PhoneValidator.isValidPhone("71234567"))
        assertFalse(PhoneValidator.isValidPhone("9123456"))
    }

    @Test
    fun dateOfBirthMustParseAndBeAtLeastSixteenYearsAgo() {
        val today = LocalDate.now()
        // Two days either side of the sixteenth birthday keeps the case off the exact boundary
        // day.
        assertTrue(AgeValidator.isOldEnough(dob(today.minusYears(16).minusDays(2))))
        assertFalse(AgeValidator.isOldEnough(dob(today.minusYears(16).plusDays(2))))
        // Dashes instead of slashes, so the date does not parse and counts as not old enough.
        assertFalse(AgeValidator.isOldEnough("31-12-1990"))
        assertFalse(AgeValidator.isPlausibleDob(dob(today.minusYears(151))))
    }
}
