package policy.remote

/**
 * Periods in milliseconds.
 */
object DateUtil {
    fun periodOfDays(days: Long): Long = days * 24L * 60L * 60L * 1000L
}
