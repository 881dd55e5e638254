package app.base

/**
 * The same as [base.BaseViewHolder].
 */
typealias BaseViewHolder<T> = base.BaseViewHolder<T>
