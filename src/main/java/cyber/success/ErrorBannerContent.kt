/*
 * Draws an error banner inside a caller-supplied ConstraintLayout scope. It places an icon at the
 * parent's top-start, the title beside it and the message beneath the title, both in the theme's
 * error colour.
 */
package cyber.success

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.widgets.FwdText
import com.belrelin.codigo.ui.common.FWDTextType
import com.belrelin.codigo.R

/**
 * invoke must be called from within the ConstraintLayout content that owns scope, because the refs
 * and constrainAs it uses belong to that scope.
 */
class ErrorBannerContent(
    private val scope:ConstraintLayoutScope,
    helpersHashCode:Int,
    private val state:MutableState<*>,
    private val title:String,
    private val flags:Int,
    private  val message:String
) {
    @Composable
    operator fun invoke()  {

        // reset clears references from the previous composition, so createRefs hands out a fresh
        // set on each recomposition instead of accumulating.
        scope.reset()
        val (iconRef, titleRef, messageRef) = scope.createRefs()

        // the icon is drawn upside down
        val modifier = Modifier
            .graphicsLayer(rotationZ = 180f)
            .padding(2.dp)

        with(scope) {

            Icon(
                painter = painterResource(R.drawable.ic_covid_benefits),
                contentDescription = "error_icon",
                modifier = modifier.constrainAs(iconRef) {
                    // The icon is the anchor, and the title and message are positioned relative to
                    // it.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                tint = MaterialTheme.colors.onSurface

            )

            val titleModifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(iconRef.top)
                    // The title sits right of the icon with their top edges aligned.
                    start.linkTo(iconRef.end)
                }

            Text(
                text = title,
                modifier = titleModifier,
                style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.error),
                fontSize = 14.sp
            )

            val messageModifier = Modifier
                .constrainAs(messageRef) {
                    // The message stacks under the title and shares its start edge, so both text
                    // lines align against the icon's end.
                    top.linkTo(titleRef.bottom)
                    start.linkTo(titleRef.start)
                }

            // It matches the title's 14sp size and error colour, and adds an 18sp line height for
            // wrapped lines.
            FwdText(
                text = message,
                modifier = messageModifier,
                type = FWDTextType.Caption1,
                color = MaterialTheme.colors.error,
                fontSize = 14.sp,
                lineHeight = 18.sp
            )
        }
    }
}
