package app.notifications

import androidx.lifecycle.MutableLiveData

/**
 * The edit mode of the notification list screen. Outside edit mode the list offers its Edit
 * action (removeEnabled); entering edit mode turns that off until the mode is left again.
 */
class NotificationEditState {
    val editMode = MutableLiveData(false)
    val removeEnabled = MutableLiveData(true)

    fun isInEditMode(): Boolean = editMode.value == true

    fun removeEnabled(): Boolean = removeEnabled.value == true

    fun setEditMode(enabled: Boolean) {
        editMode.value = enabled
    }

    fun applyRemovalState() {
        removeEnabled.value = false
    }

    fun resetRemovalState() {
        removeEnabled.value = true
    }

    /** A new list starts outside edit mode, with the Edit action offered. */
    fun setEmptyDefaults() {
        editMode.value = false
        removeEnabled.value = true
    }
}
