package app.ui.base

/** The same as the shared base in package base. */
typealias BaseFragment2<E> = base.BaseFragment2<E>
