package app.auth.mapper

/**
 * The claimant mapper that ClaimantsViewModel is given; its users call no members of it.
 */
class ClaimantMapper
