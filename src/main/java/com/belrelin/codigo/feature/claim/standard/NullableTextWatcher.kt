/*
 * TextWatcher that reports each text change to a callback with the section and field fixed at
 * construction.
 */
package com.belrelin.codigo.feature.claim.standard

import android.text.Editable
import android.text.TextWatcher
import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FormSection

class NullableTextWatcher(
    private val callback: (FormSection?, Field, String?) -> Unit,
    private val section: FormSection?,
    private val field: Field
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Unlike the other watchers, a null sequence reaches the callback as null rather than as
        // an empty string.
        callback.invoke(section, field, charSequence?.toString())
    }
}
