/*
 * Closed set of UI events for the image step; one of them carries a chosen file and its FileType.
 */
package app.claim.review

import app.ecard.creation.UiEvent
import co.obsatix.domain.models.claim.structure.FileType
import java.io.File

sealed class ImageAction() : UiEvent {
    object Dismiss : ImageAction()
    data class SelectImage(val image: File, val type: FileType) : ImageAction()
    object Submit : ImageAction()
}
