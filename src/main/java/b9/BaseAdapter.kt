package b9

/**
 * The same as [base.BaseAdapter].
 */
typealias BaseAdapter<T, VH> = base.BaseAdapter<T, VH>
