package app.consult

import android.text.Editable
import android.text.TextWatcher

/**
 * Chat input of the video call: the send button is enabled only while the message has visible
 * text.
 */
class ChatTextWatcher(private val fragment: VideoCallFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.binding.playButton.isEnabled = !s.isNullOrBlank()
    }
}
