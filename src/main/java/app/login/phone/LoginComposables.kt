/*
 * Holds shared composable content slots for the login UI, such as the fixed country prefix and the
 * icon and label content for buttons, plus a preview. Each slot is a val in an object, so callers
 * receive the same lambda instance every time.
 */
package app.login.phone

import com.belrelin.codigo.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Spacing as AppSpacing
import app.theme.AppTypography

object LoginComposables {
    val countryCodeLabelContent: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The "+65" prefix is hard-coded, so it stays the same whatever number is entered; the
            // font size overrides bodyLarge to 16sp.
            Text(
                "+65",
                style = AppTypography.typography.bodyLarge.copy(fontSize = 16.sp),
            )
        }
    }

    /**
     * The RowScope receiver limits these slots to row content, such as a button body. The image
     * reuses the login string as its description, so accessibility reads it as the login action.
     */
    val buttonWithIconContent: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_fingerprint_white),
            contentDescription = stringResource(R.string.login),
            modifier = Modifier.padding(vertical = AppSpacing.medium)
        )
    }

    val buttonTextContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.login), style = AppTypography.typography.button)
    }
    /**
     * The description is the literal "close_btn", not a string resource, so it is not localized.
     */
    val closeIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                id = R.drawable.vc_cross_primary_off_p_lock_lock_cross_cancel
            ),
            contentDescription = "close_btn",
            tint = colorResource(R.color.black)
        )
    }

    val biometricIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                R.drawable.ic_biometric_auth_fingerprint
            ),
            contentDescription = "bio-metric",
            modifier = Modifier.size(36.dp),
            tint = colorResource(R.color.white)
        )
    }

    /**
     * Arguments are positional, so reordering IdentityForm's parameters would change which slot
     * each no-op lambda fills.
     */
    @Composable
    fun LoginPreviewContent() {
        // This preview renders the default state with a plain Modifier and no-op callbacks
        // for every handler.
        IdentityForm(UiState.DEFAULT, Modifier, {}, {}, {}, {}, {}, {})
    }
}
