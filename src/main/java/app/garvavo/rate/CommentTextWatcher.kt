package app.garvavo.rate

import android.text.Editable
import android.text.TextWatcher

/** Keeps the rating comment in the view model as it is typed. */
class CommentTextWatcher(private val fragment: RateConsultationFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.comment = s?.toString()
    }
}
