package amount.local

import app.amount.AmountStorage

/**
 * The device store of an amount, as the amount repository's factory names it.
 */
interface AmountLocal : AmountStorage
