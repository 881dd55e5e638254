package co.obsatix.domain.models.claim.structure

/**
 * Representa la configuración completa de los **waterfalls de reclamaciones**
 * para un producto específico.
 *
 * Contiene:
 * - Lista de módulos de estructura.
 * - Cantidad de pasos del flujo.
 * - El producto asociado a estos waterfalls.
 * - Información del tipo de reclamante.
 */
data class ClaimStructure(
    val product: String,
    val steps: Int,
    val structures: List<Structure>,
    val claimantType: ClaimantType
)
