/*
 * Immutable state for one numbered claim form step: fields, form sections, an optional attachment
 * and an optional proxy section.
 */
package co.obsatix.domain.models.claim.record

import co.obsatix.domain.models.claim.structure.Attachment
import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FormSection

/**
 * Defaults give step 0, a one-space title and a disabled next button.
 */
data class SubClaimTypeStep(
    val step: Int = 0,
    val title: String = " ",
    val nextButtonEnabled: Boolean = false,
    val fields: List<Field> = emptyList(),
    val formSections: List<FormSection> = emptyList(),
    val attachment: Attachment? = null,
    val proxyFormSection: FormSection? = null
)
