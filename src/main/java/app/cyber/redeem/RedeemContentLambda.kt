/*
 * Returns a composable that takes one flag. While the flag is false, a full-size box shows
 * AnimatedBanner with the current bannerState value. Once it is true, a box built from
 * contentInsets shows a poster image from uiState, followed by showPolicyContent for redeemState.
 * The image is loaded by Coil through an ImageRequest built from mainPoster. Since uiState and
 * bannerState are Compose State objects read during composition, a change to either recomposes the
 * part that reads it.
 */
package app.cyber.redeem

import A.A_2
import A.F0_2
import A.G0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ui.components.AnimatedBanner
import com.belrelin.codigo.R

// Shows the banner until the content is ready, then the illustration and the policy content.
internal fun RedeemContentLambda(
    contentInsets: G0_2,
    bannerState: State<Boolean>,
    redeemState: CyberRedeemUiState,
    uiState: State<CyberRedeemUiState.UiState>
): @Composable (Boolean) -> Unit = { booleanValue ->
    if (!booleanValue) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = c0.a_2.a_3.f
        )
        {
            AnimatedBanner(bannerState.value)
        }
    } else {
        // The full-size modifier and contentInsets both go to F0_2.b, whose result is the modifier
        // for this box.
        val modifier = F0_2.b(Modifier.fillMaxSize(), contentInsets)
        Box(modifier = modifier, contentAlignment = c0.a_2.a_3.b) {
            val imageRequestBuilder = ImageRequest.Builder(LocalContext.current)
            imageRequestBuilder.data(uiState.value.mainPoster)
            val model = imageRequestBuilder.build()
            val placeholder = painterResource(R.drawable.placeholder)
            // The same drawable serves as the error image, so a failed load looks the same as one
            // still in progress.
            val error = painterResource(R.drawable.placeholder)
            val contentScale = androidx.compose.ui.layout.f_2.a_2.e
            // A_2.C receives the full-width modifier carrying the poster's background colour, plus
            // 0.6f; its result becomes the image's modifier.
            val er = A_2.C(
                Modifier.fillMaxWidth(1.0f).background(uiState.value.backgroundColor),
                0.6f
            )
            AsyncImage(
                model = model,
                contentDescription = "guest_illustration",
                modifier = er.offset(y = (-15).dp),
                placeholder = placeholder,
                error = error,
                contentScale = contentScale
            )
            // Drawn after the image inside the same Box, the policy content is stacked on top of
            // it wherever the two overlap.
            showPolicyContent(redeemState)
        }
    }
}
