/*
 * Draws one upload slot of a form from state the caller holds. selected picks between the empty
 * prompt and the chosen-file row, image supplies the shown name, and isError carries the message.
 * Taps only go out through onImageSelect and onImageRemove. The field keeps no state of its own,
 * so the caller must change selected and image for the view to change.
 */
package app.ui.widgets

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obsatix.domain.models.claim.structure.AddedFile
import com.belrelin.codigo.R

/**
 * One file to upload: the [labelRes] title (with the [optionalTextKey] note under it when given),
 * then a bordered row. While nothing is [selected] a tap on the row calls [onImageSelect]; once a
 * file is chosen the row shows its name and a cross that calls [onImageRemove]. A non-empty
 * [isError] outlines the row in red and is shown under it.
 */
@Composable
fun FileUploadField(
    @StringRes labelRes: Int,
    @StringRes optionalTextKey: Int? = null,
    image: AddedFile?,
    onImageSelect: () -> Unit,
    onImageRemove: () -> Unit,
    selected: Boolean,
    isError: String?,
) {
    // An error counts only when the message has text: null and "" both give hasError false, which
    // means no red border and no message line.
    val hasError = !isError.isNullOrEmpty()
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(labelRes),
            style = MaterialTheme.typography.body1.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold)
        )
        if (optionalTextKey != null) {
            Text(
                text = stringResource(optionalTextKey),
                style = MaterialTheme.typography.body2.copy(fontSize = 14.sp),
                color = Color(0xFF636566)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The border turns red exactly when hasError is true. clickable is disabled while
        // selected, so once a file is chosen a tap on the row does nothing and only the cross
        // button reacts. Before that, the whole row, padding included, calls onImageSelect.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, if (hasError) Color(0xFFB30909) else Color(0xFFB3B6B8), RoundedCornerShape(4.dp))
                .clickable(enabled = !selected, onClick = onImageSelect)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The branch follows selected, not image: selected true with a null image shows an
            // empty name next to the cross.
            if (selected) {
                Text(
                    text = image?.name.orEmpty(),
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    style = MaterialTheme.typography.body1
                )
                IconButton(onClick = onImageRemove) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = "remove")
                }
            } else {
                // In the empty state the upload icon is tinted with the theme's primary colour,
                // matching the label beside it.
                Icon(painter = painterResource(R.drawable.ic_upload), contentDescription = null, tint = MaterialTheme.colors.primary)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Upload",
                    modifier = Modifier.padding(vertical = 12.dp),
                    color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
        // hasError is true here, so isError is not null; orEmpty only satisfies the String? type.
        if (hasError) {
            Text(
                text = isError.orEmpty(),
                color = Color(0xFFB30909),
                style = MaterialTheme.typography.caption,
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}
