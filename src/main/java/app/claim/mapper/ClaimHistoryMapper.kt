/*
 * Wraps a ClaimStructureMapper, which it exposes as a public property.
 */
package app.claim.mapper

class ClaimHistoryMapper(
    val structureMapper: ClaimStructureMapper,
) {

}
