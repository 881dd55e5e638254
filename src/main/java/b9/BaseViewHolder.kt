package b9

/**
 * The same as [base.BaseViewHolder].
 */
typealias BaseViewHolder<T> = base.BaseViewHolder<T>
