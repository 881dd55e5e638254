package app.ui

/**
 * View model of a list screen, as the list layouts bind it.
 */
open class ListViewModel : ui.ListViewModel()
