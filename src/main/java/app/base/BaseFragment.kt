package app.base

/**
 * The same as [base.BaseFragment].
 */
typealias BaseFragment = base.BaseFragment
