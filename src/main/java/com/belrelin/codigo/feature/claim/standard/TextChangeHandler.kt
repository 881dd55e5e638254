/*
 * Forwards each new text value to the three-argument callback, adding the section and field fixed
 * at construction; the section may be null.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FormSection
import kotlin.jvm.internal.Lambda

class TextChangeHandler(
    private val callback: (FormSection?, Field, String) -> Unit,
    private val section: FormSection?,
    private val field: Field
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(value: String) {
        callback.invoke(section, field, value)
    }
}
