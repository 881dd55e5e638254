package app.ui.base

/** The same as the shared base in package base. */
typealias BaseViewHolder<T> = base.BaseViewHolder<T>
