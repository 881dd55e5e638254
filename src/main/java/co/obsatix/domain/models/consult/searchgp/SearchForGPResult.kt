package co.obsatix.domain.models.consult.searchgp

/**
 * Resultado de búsqueda de doctor.
 * Contiene el ID de la consulta y el ID del paciente.
 */
data class SearchForGPResult(
    val consultId: String,
    val patientId: String
)
