package app.epoxy.models

import android.content.Context
import android.view.View
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.createBalloon

/**
 * Shows [descriptionText] in a tooltip of [balloonWidth] pixels and [color] under [anchor], with
 * the [imageId] icon when given and the screen dimmed behind it when [dim]; a tap closes it.
 */
fun showBalloonPopup(
    context: Context,
    anchor: View,
    balloonWidth: Int,
    descriptionText: String,
    imageId: Int?,
    dim: Boolean,
    color: Int,
) {
    val balloon = createBalloon(context) {
        setWidth(balloonWidth)
        setText(descriptionText)
        setBackgroundColor(color)
        setIsVisibleOverlay(dim)
        imageId?.let { setIconDrawableResource(it) }
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setDismissWhenClicked(true)
    }
    balloon.showAlignBottom(anchor)
}
