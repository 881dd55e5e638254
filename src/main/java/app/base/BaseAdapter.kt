package app.base

/**
 * The same as [base.BaseAdapter].
 */
typealias BaseAdapter<T> = base.BaseAdapter<T>
