package b9

/**
 * The same as [base.BaseFragment].
 */
typealias BaseFragment = base.BaseFragment
