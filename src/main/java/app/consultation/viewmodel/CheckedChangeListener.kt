package app.consultation.viewmodel

import android.widget.CompoundButton

class CheckedChangeListener(private val fragment: SignupFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Turning the box on or off always resets isError to false.
        fragment.viewModel.isError.value = false
    }
}
