/*
 * Checks the date helpers: reformatting between patterns, reading ISO stamps with or without an
 * offset, shifting by days, epoch milliseconds and time left until a stamp. Bad input gives "", 0
 * or null, depending on the helper.
 */
package app.util.date

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The date helpers behind policy periods, claim dates and countdowns (policies, claims, travel dates). */
class DateFormatterTest {
    @Test
    fun convertDateReformatsAndGivesEmptyOnBadInput() {
        assertEquals("15 Mar 2024", DateFormatter.convertDate("2024-03-15", "yyyy-MM-dd", "dd MMM yyyy"))
        // The input is day-first with slashes and does not fit yyyy-MM-dd, so the result is the
        // empty string.
        assertEquals("", DateFormatter.convertDate("15/03/2024", "yyyy-MM-dd", "dd MMM yyyy"))
    }

    @Test
    fun convertIsoDateReadsOffsetThenFallsBackToLocalPattern() {
        assertEquals("15/03/2024", DateFormatter.convertIsoDate("2024-03-15T23:30:00+08:00", "dd/MM/yyyy"))
        // There is no offset here, so the offset parse fails and the local pattern reads the
        // stamp.
        assertEquals("15/03/2024", DateFormatter.convertIsoDate("2024-03-15T10:00:00", "dd/MM/yyyy"))
        assertEquals("", DateFormatter.convertIsoDate("15 Mar 2024", "dd/MM/yyyy"))
    }

    @Test
    fun shiftDateMovesByDaysAcrossMonthAndYearEnds() {
        // 2024 is a leap year, so one day after 29 Feb is 1 Mar.
        assertEquals("01/03/2024", DateFormatter.shiftDate(1, "29/02/2024", "dd/MM/yyyy"))
        assertEquals("31/12/2023", DateFormatter.shiftDate(-1, "01/01/2024", "dd/MM/yyyy"))
    }

    @Test
    fun parseToMillisReadsGmtAndGivesEpochOnError() {
        // Read as GMT, one day after the epoch is 86,400,000 ms, whatever the machine's zone.
        assertEquals(86_400_000L, DateFormatter.parseToMillis("1970-01-02T00:00:00", "yyyy-MM-dd'T'HH:mm:ss"))
        assertEquals(0L, DateFormatter.parseToMillis("not a date", "yyyy-MM-dd'T'HH:mm:ss"))
    }

    @Test
    fun timeDifferenceIsPositiveForFutureAndNullOnBadInput() {
        val pattern = "yyyy-MM-dd HH:mm:ss"
        val inAnHour = org.threeten.bp.LocalDateTime.now().plusHours(1)
            .format(org.threeten.bp.format.DateTimeFormatter.ofPattern(pattern))
        val diff = DateFormatter.getTimeDifference(inAnHour, pattern)!!
        // The pattern drops milliseconds and time passes before the call, so the difference lands
        // just under 3,600,000 ms. The range allows 10 s.
        assertTrue("$diff", diff in 3_590_000L..3_600_000L)
        assertNull(DateFormatter.getTimeDifference("soon", pattern))
    }
}
