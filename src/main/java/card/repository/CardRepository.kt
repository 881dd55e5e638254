package card.repository

import app.amount.remote.AmountRemote

/**
 * The backend source of an amount, as the amount repository's factory names it.
 */
interface CardRepository : AmountRemote
