/*
 * Defines the events the chooser can send; the one shown carries an error message.
 */
package dialog.chooser

sealed class ChooserEvent {
    data class Error(val message: String) : ChooserEvent()
}
