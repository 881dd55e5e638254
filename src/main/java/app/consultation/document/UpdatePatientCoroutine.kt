package app.consultation.document

import co.obsatix.domain.models.patient.update.UpdatePatientResult

/**
 * Adapts a no-argument suspend block to a call that receives an update result.
 */
internal class UpdatePatientCoroutine(
    private val block: suspend () -> Unit,
) : suspend (UpdatePatientResult) -> Unit {

    // The update result itself is not inspected; only the follow-up block runs.
    override suspend fun invoke(result: UpdatePatientResult) {
        block.invoke()
    }
}
