package app.base

/**
 * The same as [base.BaseViewModel].
 */
typealias BaseViewModel<E> = base.BaseViewModel<E>
