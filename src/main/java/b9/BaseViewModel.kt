package b9

/**
 * The same as [base.BaseViewModel].
 */
typealias BaseViewModel<E> = base.BaseViewModel<E>
