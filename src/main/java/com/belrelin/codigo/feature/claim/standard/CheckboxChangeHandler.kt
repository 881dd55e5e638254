/*
 * Turns a single checked-state change into a call of the three-argument callback, with the section
 * and field fixed at construction.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FormSection
import kotlin.jvm.internal.Lambda

class CheckboxChangeHandler(
    private val callback: (FormSection?, Field, Boolean) -> Unit,
    private val section: FormSection?,
    private val field: Field
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        callback.invoke(section, field, checked)
    }
}
