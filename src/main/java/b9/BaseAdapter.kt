package b9

/**
 * The same as [base.TypedAdapter].
 */
typealias BaseAdapter<T, VH> = base.TypedAdapter<T, VH>
