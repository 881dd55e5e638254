/*
 * Mirrors the toggle's checked state onto the publisher's audio flag; nothing happens while no
 * publisher exists.
 */
package app.consult

import android.widget.CompoundButton

class AudioToggleListener (private val fragment: VideoCallFragment): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.publisher?.publishAudio = isChecked
    }
}
