package app.epoxy.models

import android.view.View
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonDismissListener

/** A tooltip's tap or dismissal closes [balloon] (closing one already closed does nothing). */
class SingleClickListener(private val balloon: Balloon) : OnBalloonClickListener, OnBalloonDismissListener {
    override fun onBalloonClick(view: View) {
        balloon.dismiss()
    }

    override fun onBalloonDismiss() {
        balloon.dismiss()
    }
}
