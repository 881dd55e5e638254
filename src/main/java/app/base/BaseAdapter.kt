package app.base

/**
 * The same as [base.BaseAdapter].
 */
typealias BaseAdapter<T, VH> = base.BaseAdapter<T, VH>
