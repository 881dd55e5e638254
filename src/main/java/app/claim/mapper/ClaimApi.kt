package app.claim.mapper

/**
 * Patient-id mapper handed to the policy remote source by the DI graph; the remote source calls
 * none of its members.
 */
class ClaimApi
