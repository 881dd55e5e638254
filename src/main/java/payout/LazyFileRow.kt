/*
 * Shows a horizontal, lazily composed strip of 56 by 56 dp tiles with 8 dp rounded corners, one
 * per AddedFile in list order. Image files are loaded asynchronously through Coil from their file
 * value, and every other file type gets the same fixed drawable icon. Tapping either kind of tile
 * hands that AddedFile back through onFileClick.
 */
package payout

import com.belrelin.codigo.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.claim.structure.FileType
import coil.compose.rememberAsyncImagePainter

@Composable
fun LazyFileRow(
    files: List<AddedFile>,
    onFileClick: (AddedFile) -> Unit
) {
    LazyRow {
        // Items are given no key, so each slot is tracked by its position in files; an empty list
        // composes an empty row.
        items(files) { file ->
            if (file.fileType == FileType.IMAGE) {
                // The file value goes straight to Coil's remembered async painter, which keeps the
                // painter across recompositions and draws the image once loading finishes. The
                // crop scale fills the square and trims whatever overflows.
                Image(
                    painter = rememberAsyncImagePainter(file.file),
                    contentDescription = "upload",
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .width(56.dp)
                        .height(56.dp)
                        .clickable { onFileClick(file) },
                    contentScale = ContentScale.Crop
                )
            } else {
                // Files that are not images show a generic file icon
                Image(
                    painter = painterResource(R.drawable.ic_file),
                    contentDescription = "upload",
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .width(56.dp)
                        .height(56.dp)
                        .clickable { onFileClick(file) },
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
