package co.obsatix.domain.models.consult.checksearchstatus

/**
 * Only consultationId is guaranteed; callers must handle the other three being null.
 */
data class CheckSearchStatusResult(
    val consultationId: String,
    val providerInfo: ProviderInfo?, // Puede ser null
    val serviceType: String?,        // Puede ser null
    val status: ConsultationStatus?  // Puede ser null
)
