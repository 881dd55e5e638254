/*
 * View callback that ignores its view and dismisses the balloon only when dismissOnTouch is true.
 */
package app.ui.guest

import android.view.View
import com.skydoves.balloon.Balloon
import app.ui.balloon.dismissOnTouch

class ViewClickListener(private val callback : Balloon) : Function1<View, Unit> {
    override fun invoke(p1: View) = with(callback){
        if(dismissOnTouch){
            dismiss()
        }
    }
}
