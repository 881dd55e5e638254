package app.timing

/**
 * A fixed waiting time, given in minutes and seconds, such as the pause before another OTP may
 * be requested.
 */
class CooldownTimer private constructor(private val minutes: Int, private val seconds: Int) {

    fun toMillis(): Long = (minutes * 60L + seconds) * 1000L

    companion object {
        fun create(minutes: Int, seconds: Int): CooldownTimer = CooldownTimer(minutes, seconds)
    }
}
