/*
 * Renders the payment result screen from a flow of UI state, where the collected payment status
 * picks the bottom button's label and callback, the Lottie animation asset, and the title and
 * subtitle strings. The Scaffold keeps the button in its bottom bar, while a Column stacks the
 * animation, the two texts and, only when the state carries an error message, an ErrorDialog.
 * ErrorDialog lays out an info icon, a title and a message with ConstraintLayout, using the three
 * constraint blocks to pin the icon to the corner, set the title beside it and the message beneath
 * the title.
 */
package cyber.success

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.AppColors
import app.theme.AppDimens
import app.ui.widgets.OutlinedIconButton
import app.ui.widgets.FwdText
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.belrelin.codigo.feature.home.mypolicy.v2.cyber.status.PaymentStatus
import com.belrelin.codigo.ui.common.FWDTextType
import com.belrelin.codigo.R

@Composable
fun CyberSuccessScreen(
    state: CyberSuccessUiState,
) {
    // Until the flow emits, a default UiState is used, so the first frame renders from that
    // default's payment status.
    val paymentState by state.data.uiState.collectAsState(initial = CyberSuccessUiState.UiState())
    // Only FAILED sends the user back to review; every other status, PENDING included, shows the
    // home button.
    val (buttonText, buttonAction) = when (paymentState.paymentStatus) {
        PaymentStatus.FAILED -> R.string.button_back_to_review to state.delegates.onClickBackToReview
        else -> R.string.home_button to state.delegates.onClickHome
    }
    // Each branch yields Pair(asset path, title) paired with the subtitle, so the result is a pair
    // nested inside a pair; because the when is used as an expression, it must cover every status.
    val (animation, subtitleRes) =
        when (paymentState.paymentStatus) {
            PaymentStatus.FAILED -> Pair(
                "anim/anim_payment_failed.json",
                R.string.payment_fail_title
            ) to R.string.payment_fail_subtitle

            PaymentStatus.SUCCESS -> Pair(
                "anim/anim_payment_success.json",
                R.string.payment_success_title
            ) to R.string.payment_success_subtitle

            PaymentStatus.PENDING -> Pair(
                "anim/anim_payment_pending.json",
                R.string.payment_pending_title
            ) to R.string.payment_pending_subtitle
        }
    // Unpacks the inner pair, so that FAILED, for example, gives anim/anim_payment_failed.json and
    // payment_fail_title.
    val (animationPath, titleRes) = animation
    // Loads the composition from assets; on each failure it prints the error and asks for another
    // attempt while the iteration count is below 15.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(animationPath),
        onRetry = { iteration, error ->
            error.printStackTrace()
            iteration < 15
        }
    )
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppDimens.bottomBarPadding),
            ) {
                OutlinedIconButton(
                    resId = buttonText,
                    onClickBtn = buttonAction,
                    backgroundColor = Color.White,
                    horizontalPadding = AppDimens.contentPadding,
                    textStyle = MaterialTheme.typography.button.copy(fontSize = 18.sp),
                )
            }
        },
        backgroundColor = MaterialTheme.colors.primary.copy(alpha = 0.1f),
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = AppDimens.contentPadding,
                    top = 100.dp,
                    end = AppDimens.contentPadding,
                    bottom = paddingValues.calculateBottomPadding(),
                ),
        ) {
            // Loops forever at 124 dp, nudged 10 dp left; the composition stays null until loading
            // finishes.
            LottieAnimation(
                composition,
                modifier = Modifier
                    .size(124.dp)
                    .offset(x = (-10).dp),
                iterations = LottieConstants.IterateForever
            )
            Spacer(modifier = Modifier.height(AppDimens.titleSpacing))
            FwdText(
                text = stringResource(id = titleRes),
                type = FWDTextType.Body2,
                color = MaterialTheme.colors.primary,
                fontSize = 36.sp,
                lineHeight = 42.sp,
            )
            Spacer(modifier = Modifier.height(AppDimens.contentPadding))
            FwdText(
                text = stringResource(id = subtitleRes),
                type = FWDTextType.Body1,
                fontSize = 16.sp,
                lineHeight = 18.sp,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The dialog appears only when errorMessage is non-null, and its title falls back to
            // "Error:" when errorTitle is null.
            paymentState.errorMessage?.let {
                ErrorDialog(
                    error = it,
                    title = paymentState.errorTitle ?: "Error:"
                )
            }
        }
    }
}

/**
 * Draws an error card with 8 dp rounded corners on the app's error background; the passed modifier
 * applies to the outer Surface, and the card fills the available width.
 */
@Composable
fun ErrorDialog(modifier: Modifier = Modifier, title: String, error: String) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium.copy(all = CornerSize(8.dp)),
        color = AppColors.errorBackground,
        contentColor = MaterialTheme.colors.onSurface,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Destructures three references, one per child, and each constrainAs call below uses
            // one of them.
            val (icon, titleText, errorText) = createRefs()
            Icon(
                imageVector = Icons.Filled.Info,
                contentDescription = null,
                modifier = Modifier.constrainAs(icon, ConstrainToParentBlock),
            )
            // The title's constraints reference icon, so its position follows the icon's right
            // edge and vertical extent.
            Text(
                text = title,
                modifier = Modifier.constrainAs(titleText, ConstrainTopBlock(icon)),
            )
            // The message is constrained to titleText, so it sits beneath the title, aligned with
            // the title's start rather than the icon's.
            Text(
                text = error,
                modifier = Modifier.constrainAs(errorText, ConstrainBottomBlock(titleText)),
            )
        }
    }
}
