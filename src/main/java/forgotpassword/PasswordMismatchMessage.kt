/*
 * Renders the password-mismatch string as one caption in the theme's error colour. It has no
 * condition of its own, so the caller decides when it is composed.
 */
package forgotpassword

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belrelin.codigo.R

/**
 * The line under the two password fields while they differ.
 */
@Composable
fun PasswordMismatchMessage() {
    // Padding comes before fillMaxWidth, so the text fills the width left inside the 24dp side
    // margins.
    Text(
        text = stringResource(R.string.input_error_password_mismatch),
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp).fillMaxWidth(),
        color = MaterialTheme.colors.error,
        style = MaterialTheme.typography.caption
    )
}
