/*
 * Immutable value holding the one file given for document submission.
 */
package co.obsatix.domain.models.fatca.states

import java.io.File

data class DocSubmitState(
    val file: File
)
