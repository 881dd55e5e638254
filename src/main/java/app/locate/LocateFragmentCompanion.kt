/*
 * Event type for LocateFragment.handleEvent; it declares no subclasses.
 */
package app.locate

sealed class LocateFragmentCompanion
