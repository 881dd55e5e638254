// Stand-in for the tooltip library's dismiss-on-click flag under a renamed package: reads the private builder of
// skydoves' Balloon (balloon 1.6.12), which has no public getter for it.
package app.ui.balloon

import com.skydoves.balloon.Balloon

/** Whether a click on the balloon dismisses it: the dismissWhenClicked its builder was given. */
val Balloon.dismissOnTouch: Boolean
    get() {
        val field = com.skydoves.balloon.Balloon::class.java.getDeclaredField("builder")
        field.isAccessible = true
        return (field.get(this) as com.skydoves.balloon.Balloon.Builder).dismissWhenClicked
    }
