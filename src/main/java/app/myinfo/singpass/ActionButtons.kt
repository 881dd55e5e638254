package app.myinfo.singpass

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.widgets.PrimaryButton
import com.belrelin.codigo.R

/**
 * The two choices at the foot of the Singpass screen: continue with Singpass (openEditInfo), or,
 * without Singpass, fill the form by hand (openRelatedScreen).
 */
@Composable
fun ActionButtons(openEditInfo: () -> Unit, openRelatedScreen: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        PrimaryButton(textRes = R.string.singpass, modifier = Modifier.fillMaxWidth(), onClick = openEditInfo)
        Spacer(modifier = Modifier.height(16.dp))
        OutlinedButton(onClick = openRelatedScreen, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.missing_singpass))
        }
    }
}
