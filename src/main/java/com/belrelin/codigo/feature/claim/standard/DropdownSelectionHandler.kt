/*
 * Maps a selected label back to the field's option and reports it with the fixed section and
 * field.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FieldOption
import co.obsatix.domain.models.claim.structure.FormSection
import kotlin.jvm.internal.Lambda

class DropdownSelectionHandler(
    private val field: Field,
    private val callback: (FormSection?, Field, FieldOption) -> Unit,
    private val section: FormSection?
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(label: String) {
        // The first option whose label equals the text wins when labels repeat; with no match the
        // callback is skipped.
        val option = field.fieldOptions.firstOrNull { it.label == label }
        if (option != null) {
            callback.invoke(section, field, option)
        }
    }
}
