/*
 * Lays out a back icon and a LazyFileRow of attached files side by side in one Row, passing file
 * taps straight through to the caller.
 */
package payout

import com.belrelin.codigo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import co.obsatix.domain.models.claim.structure.AddedFile

@Composable
fun PayoutScreenWrapper(
    modifier: Modifier = Modifier,
    files: List<AddedFile>,
    onBack: () -> Unit,
    onFileClick: (AddedFile) -> Unit
) {
    Row(modifier = modifier) {
        // Only the icon is clickable and calls onBack; the caller's modifier applies to the Row,
        // not to the icon.
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "back",
            modifier = Modifier.clickable { onBack() }
        )
        LazyFileRow(
            files = files,
            onFileClick = onFileClick
        )
    }
}
