package ui.haptic

import android.view.HapticFeedbackConstants

@JvmInline
public value class HapticFeedbackType(public val value: Int) {

    public companion object {

        /**
         * Haptic feedback to indicate a long press gesture has been detected.
         */
        public val LongPress = HapticFeedbackType(HapticFeedbackConstants.LONG_PRESS)

        /**
         * Haptic feedback to indicate that a text handle has been moved.
         */
        public val TextHandleMove = HapticFeedbackType(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
    }
    /**
     * Only the two known constants get a name; any other wrapped Int prints as "Invalid" instead
     * of throwing.
     */
    override fun toString(): String {
        return when (value) {
            LongPress.value -> "LongPress"
            TextHandleMove.value -> "TextHandleMove"
            else -> "Invalid"
        }
    }
}
