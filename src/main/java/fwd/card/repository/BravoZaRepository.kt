package fwd.card.repository

import card.repository.CardRepository

/**
 * Card (BravoZa) data source. Its implementation keeps the card service for the calls to come; no
 * caller asks it for anything yet.
 */
interface BravoZaRepository : CardRepository
