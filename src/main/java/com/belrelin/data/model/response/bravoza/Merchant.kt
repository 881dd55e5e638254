package com.belrelin.data.model.response.bravoza

/**
 * The merchant of a card transaction, as the server sends it; nothing reads its fields.
 */
class Merchant
