package app.claim.mapper

/**
 * Mapper handed to the card repository. The repository maps its responses itself and uses none of
 * its members.
 */
class BravoZaMapper
