package app.base

/**
 * The same as [base.BackPressHandler].
 */
typealias BackPressHandler = base.BackPressHandler
