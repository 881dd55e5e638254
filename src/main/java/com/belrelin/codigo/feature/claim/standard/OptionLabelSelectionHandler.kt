/*
 * Turns a chosen label into the matching option of the field and passes it on with the fixed
 * section and field.
 */
package com.belrelin.codigo.feature.claim.standard

import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FieldOption
import co.obsatix.domain.models.claim.structure.FormSection
import kotlin.jvm.internal.Lambda

class OptionLabelSelectionHandler(
    private val field: Field,
    private val callback: (FormSection?, Field, FieldOption) -> Unit,
    private val section: FormSection?
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(label: String) {
        // Duplicate labels resolve to the first option; an unmatched label leaves the callback
        // uncalled.
        val option = field.fieldOptions.firstOrNull { it.label == label }
        if (option != null) {
            callback.invoke(section, field, option)
        }
    }
}
