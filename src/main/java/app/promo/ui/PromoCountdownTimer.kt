/*
 * Counts down to a promo code's end and writes the remaining time into the owning holder's quota
 * label on each tick.
 */
package app.promo.ui

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class PromoCountdownTimer(
    millisInFuture: Long,
    private val holder: PromoCodeViewHolder
) : CountDownTimer(
    millisInFuture,
    1000
) {
    override fun onTick(millisUntilFinished: Long) {
        // The arguments are whole hours, minutes within the hour and seconds within the minute;
        // for example, 3,725,000 ms gives 1, 2 and 5.
        holder.binding.tvQuotaLabel.text = String.format(
            "",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
            ),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            )
        )
    }

    /**
     * Does nothing, so the last tick's text stays shown.
     */
    override fun onFinish() {
    }
}
