package com.belrelin.data.model.response.bravoza

/**
 * One debit of a card transaction, as the server sends it; nothing reads its fields.
 */
class Debit
