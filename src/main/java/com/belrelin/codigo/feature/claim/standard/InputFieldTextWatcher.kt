/*
 * TextWatcher that reports every text change of an input field to a callback along with that
 * field, fixed at construction.
 */
package com.belrelin.codigo.feature.claim.standard

import android.text.Editable
import android.text.TextWatcher
import co.obsatix.domain.models.claim.structure.Field

class InputFieldTextWatcher(
    private val callback: (Field.InputField, String) -> Unit,
    private val field: Field.InputField
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {}

    /**
     * Sends the full current text; a null sequence is sent as an empty string.
     */
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        callback.invoke(field, charSequence?.toString().orEmpty())
    }
}
