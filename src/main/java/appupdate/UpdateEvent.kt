/*
 * Sealed event type for the update screen, declared with an empty body.
 */
package appupdate

sealed class UpdateEvent {
}
