/*
 * Defines the closed set of ID capture events passed as UiEvent: the two selections carry a File
 * with a domain FileType, removal carries an account FileType, and Dismiss carries nothing.
 */
package app.bravoza.idcapture

import app.ecard.creation.UiEvent
import com.belrelin.codigo.feature.bravoza.account.FileType
import java.io.File

sealed class ImageAction : UiEvent {
    data class SelectFrontId(
        val image: File,
        val type: co.obsatix.domain.models.claim.structure.FileType
    ) : ImageAction()

    data class SelectBackId(
        val image: File,
        val type: co.obsatix.domain.models.claim.structure.FileType
    ) : ImageAction()

    data class RemoveImage(val type: FileType) : ImageAction()

    object Dismiss : ImageAction()
}
