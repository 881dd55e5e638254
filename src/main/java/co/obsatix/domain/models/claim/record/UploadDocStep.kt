/*
 * Upload step state: a next-button flag and an optional attachment, null by default.
 */
package co.obsatix.domain.models.claim.record

import co.obsatix.domain.models.claim.structure.Attachment

data class UploadDocStep(
    val nextButtonEnabled: Boolean = false,
    val attachment: Attachment? = null
)
