package ui

import androidx.lifecycle.ViewModel

/**
 * View model of a list screen, as the list layouts bind it.
 */
open class ListViewModel : ViewModel()
