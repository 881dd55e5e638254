package app.ecard.activation

import android.widget.RadioGroup

/**
 * The consent radio group of the activation form: the first option gives consent, the second
 * declines it. The primary button sends the answer as tncChecked once one is picked.
 */
class OtpUiEvent(private val fragment: EcardActivationFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        fragment.viewModel.consentGiven = checkedId == fragment.binding.firstRadio.id
    }
}
