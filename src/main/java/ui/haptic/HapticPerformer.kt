package ui.haptic

/**
 * Gives the user haptic feedback of a [HapticFeedbackType].
 */
interface HapticPerformer {
    fun performHapticFeedback(feedbackType: HapticFeedbackType)
}
