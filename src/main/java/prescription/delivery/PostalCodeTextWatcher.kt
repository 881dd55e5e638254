package prescription.delivery

import android.text.Editable
import android.text.TextWatcher

/**
 * Copies the delivery postal code, as typed, into the shared view model.
 */
class PostalCodeTextWatcher(private val fragment: PrescriptionDeliveryFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.postalCode = s?.toString().orEmpty()
    }
}
