package app.consult

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Chat sheet of the video call: once the sheet is expanded the messages count as read, so the
 * new-message badge goes away.
 */
class SheetStateCallback(private val fragment: VideoCallFragment) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            fragment.isRemoteSignal = false
            fragment.binding.ivChatUpdate.visibility = View.GONE
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
