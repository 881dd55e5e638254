package initial

import com.google.android.gms.tasks.OnFailureListener
import logging.AppLogger

/**
 * Logs that the SMS Retriever could not start; OTP codes must then be typed in.
 */
class StartSmsFailureHandler : OnFailureListener {
    override fun onFailure(e: Exception) {
        AppLogger.e("StartSmsRetriever failure: ${e.message}")
    }
}
