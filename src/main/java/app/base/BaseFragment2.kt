package app.base

/**
 * The same as [base.BaseFragment2].
 */
typealias BaseFragment2<E> = base.BaseFragment2<E>
