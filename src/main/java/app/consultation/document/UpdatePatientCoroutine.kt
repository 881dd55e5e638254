package app.consultation.document

import co.obsatix.domain.models.patient.update.UpdatePatientResult

/**
 * Adapts a no-argument suspend block to a call that receives an update result.
 */
internal class UpdatePatientCoroutine(
    private val block: suspend () -> Unit,
) {

    // The update result itself is not inspected; only the follow-up block runs.
    suspend fun run(result: UpdatePatientResult) {
        block.invoke()
    }
}
