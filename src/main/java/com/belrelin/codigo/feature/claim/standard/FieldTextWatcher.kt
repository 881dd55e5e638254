/*
 * Android TextWatcher that forwards the field's text on each change to a callback, together with
 * the section and field fixed at construction.
 */
package com.belrelin.codigo.feature.claim.standard

import android.text.Editable
import android.text.TextWatcher
import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FormSection

class FieldTextWatcher(
    private val callback: (FormSection?, Field, String) -> Unit,
    private val section: FormSection?,
    private val field: Field
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * The whole current text is sent, not just the changed span; a null sequence becomes an empty
     * string.
     */
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val txtValue = charSequence?.toString().orEmpty()
        callback.invoke(section, field, txtValue)
    }
}
