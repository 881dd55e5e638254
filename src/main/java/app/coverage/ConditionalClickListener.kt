package app.coverage

import android.view.View
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonDismissListener

/**
 * Dismisses the balloon only while it is showing.
 */
class ConditionalClickListener(
    private val action: Balloon
) : (View) -> Unit, OnBalloonDismissListener {
    override fun invoke(view: View) {
        // When the balloon is not showing the click is dropped and dismiss() is not called.
        if (action.isShowing) {
            action.dismiss()
        }
    }

    override fun onBalloonDismiss() {
        if (action.isShowing) {
            action.dismiss()
        }
    }
}
