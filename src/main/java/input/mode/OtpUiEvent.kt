package input.mode

/**
 * Holds the current input mode, an [InputMode] value such as [InputMode.TOUCH].
 */
interface OtpUiEvent {
    val mode: Int
}
