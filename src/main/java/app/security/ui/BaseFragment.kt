package app.security.ui

/**
 * The screens of this package's base under its shorter name: a [SecureBaseFragment], which runs
 * the device security check on resume and shows the app's dialogs.
 */
typealias BaseFragment<E> = SecureBaseFragment<E>
