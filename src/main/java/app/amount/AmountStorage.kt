package app.amount

/**
 * Where an amount is kept on the device; the amount repository reads none of it yet.
 */
interface AmountStorage
