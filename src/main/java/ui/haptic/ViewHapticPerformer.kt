/*
 * Maps each known HapticFeedbackType to the matching platform constant and asks the wrapped view
 * to perform it. Any other value does nothing.
 */
package ui.haptic

import android.view.HapticFeedbackConstants
import android.view.View

class ViewHapticPerformer(val view :View) :HapticPerformer {
    override fun performHapticFeedback(feedbackType: HapticFeedbackType) {
        if(feedbackType == HapticFeedbackType.LongPress) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }else if(feedbackType == HapticFeedbackType.TextHandleMove) {
            view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
        }
    }
}
