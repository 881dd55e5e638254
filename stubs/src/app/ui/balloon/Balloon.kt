// Stand-in for the tooltip library under a renamed package: its balloon is skydoves' Balloon (balloon 1.6.12).
package app.ui.balloon

typealias Balloon = com.skydoves.balloon.Balloon

/** Whether a click on the balloon dismisses it: the dismissWhenClicked its builder was given. */
val Balloon.dismissOnTouch: Boolean
    get() {
        val field = com.skydoves.balloon.Balloon::class.java.getDeclaredField("builder")
        field.isAccessible = true
        return (field.get(this) as com.skydoves.balloon.Balloon.Builder).dismissWhenClicked
    }
