/*
 * Draws a full-screen payment-in-progress view. On the app background colour, a centred column
 * stacks a looping Lottie animation loaded from the assets folder, a title, an 8 dp gap and a
 * slightly faded description. It holds no state of its own beyond the remembered animation
 * composition, and it shows no progress value.
 */
package app.payment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.belrelin.codigo.R.string
import app.theme.AppColors

@Composable
fun PaymentProgress(modifier: Modifier) {

    // The caller's modifier comes first in the chain, so its own settings apply before fillMaxSize
    // and the background.
    Box(modifier = modifier.fillMaxSize().background(AppColors.Background)) {

        Column(modifier = Modifier.align(Alignment.Center)) {

            // Loading is asynchronous, and composition.value stays null until the asset is parsed,
            // so the animation can appear a moment after the text.
            val composition = rememberLottieComposition(LottieCompositionSpec.Asset("anim/payment_progress.json"))

            // Loops for as long as this composable stays on screen, at full width and a fixed 260
            // dp height.
            LottieAnimation(
                composition = composition.value,
                iterations = LottieConstants.IterateForever,
                modifier = Modifier
                    .fillMaxWidth().height(260.dp)
            )

            // The explicit fontSize overrides any size that the typography style carries.
            Text(
                text = stringResource(id = string.txt_processing_payment),
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = 18.sp,
                style = MaterialTheme.typography.c.copy(
                    color = MaterialTheme.colors.f(),
                    fontWeight = FontWeight.j
                ),
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The 0.9 alpha draws the description slightly lighter than the title, which uses the
            // same colour.
            Text(
                text = stringResource(id = string.txt_processing_payment_desc),
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = 16.sp,
                style = MaterialTheme.typography.c.copy(
                    color = MaterialTheme.colors.f().copy(alpha = 0.9f),
                    fontWeight = FontWeight.h
                ),
            )


        }
    }

}
