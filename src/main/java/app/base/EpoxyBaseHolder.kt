package app.base

/**
 * The same as [base.EpoxyBaseHolder].
 */
typealias EpoxyBaseHolder = base.EpoxyBaseHolder
