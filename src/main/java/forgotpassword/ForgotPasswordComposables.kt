/*
 * Supplies fixed Compose content that needs no view model. One part is a centred, clickable
 * hyperlink-styled login prompt, packaged as content for an AnimatedVisibility block. The other is
 * a SetUpPasswordScreen drawn from a default state whose callbacks are the package's empty
 * function objects.
 */
package forgotpassword

import com.belrelin.codigo.R

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography

object ForgotPasswordComposables {

    /**
     * Held as a value so it can be passed directly as AnimatedVisibility content; each time it is
     * invoked it draws the Column below.
     */
    val animatedVisibilityContent: @Composable() (AnimatedVisibilityScope.() -> Unit) =
        @Composable { AnimatedVisibilityContent() }

    @Composable
    private fun AnimatedVisibilityScope.AnimatedVisibilityContent() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.already_have_an_account_login),
                modifier = Modifier
                    .clickable(onClick = UnitAction0)
                    .padding(horizontal = 20.dp, vertical = 0.dp),
                color = colorResource(id = R.color.hyperlink_text),
                style = AppTypography.typography.hyperlink
            )
        }

    }

    @Composable
    fun ScreenContent() {
        // A new default SetUpPasswordState is created on each composition, and every callback here
        // does nothing, so typing or pressing buttons never changes what is shown.
        SetUpPasswordScreen(
            state = SetUpPasswordState(),
            onPasswordChange = TextChangeListener,
            onConfirmPassChange = TextSubmitListener,
            onClickNext = NoOpAction,
            onClickDismiss = NoOpAction2
        )
    }

}
