package app.amount.remote

/**
 * The backend side of an amount; the amount repository calls none of it yet.
 */
interface AmountRemote
