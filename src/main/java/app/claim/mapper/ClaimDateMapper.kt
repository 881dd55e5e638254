package app.claim.mapper

/**
 * The date-aware mapper of the claim structure: [DateAwareMapper] under the name the DI graph
 * uses.
 */
typealias ClaimDateMapper = DateAwareMapper
