package manage.traveller

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belrelin.codigo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The bar under the saved-traveller list: one "Add traveller" button that opens the editor sheet
 * in [coroutineScope] (the sheet's visibility then reaches the state through the screen's effect).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ManageTravellerBottomBar(
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
) {
    Surface(elevation = 8.dp) {
        Button(
            onClick = { coroutineScope.launch { sheetState.show() } },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .height(48.dp),
        ) {
            Text(text = stringResource(R.string.add_traveller))
        }
    }
}
