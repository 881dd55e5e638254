package app.ui.foundation

/** The same as the shared base in package base. */
typealias BaseViewModel<E> = base.BaseViewModel<E>
