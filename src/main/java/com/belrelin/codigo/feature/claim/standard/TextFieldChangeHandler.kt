/*
 * Adapts a one-argument text listener to the three-argument callback, passing the value unchanged
 * along with the section and field given at construction.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FormSection
import kotlin.jvm.internal.Lambda

class TextFieldChangeHandler(
    private val callback: (FormSection?, Field, String) -> Unit,
    private val section: FormSection?,
    private val field: Field
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(value: String) {
        callback.invoke(section, field, value)
    }
}
