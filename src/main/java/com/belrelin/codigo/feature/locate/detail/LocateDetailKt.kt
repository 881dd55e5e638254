/*
 * Two composables for a location detail screen. titleDescriptionLink draws a shadowed, rounded
 * card with a title, a description and a tappable link, or nothing when hidden. locateItem draws
 * one Locate entry whose tap toggles a checked flag. That flag lives in remembered Compose state
 * and is also written back onto the Locate, and it drives both the checkbox icon and an animated
 * block of phone, hours and remarks. The directions button hands the entry to the caller's
 * callback, while the address line and the distance label are built from the entry's own fields.
 */
package com.belrelin.codigo.feature.locate.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obsatix.domain.models.locate.Locate
import app.locate3.LocateDetailComposables
import app.theme.AppColors
import app.theme.AppTypography
import com.belrelin.codigo.R

/**
 * Card with a title, a description and a link line, each inset 20dp horizontally and separated by
 * 8dp spacers.
 */
@Composable
fun titleDescriptionLink(title: String, description: String, linkText: String, onLinkClick: () -> Unit, visibility: Boolean) {
    // Returning before any layout emits nothing, so a hidden card takes no space at all rather
    // than being drawn invisible.
    if (!visibility) return

    // Modifier order matters: the first padding is the outer margin, shadow and background share
    // one 8dp rounded shape, and the last padding insets the content vertically inside the
    // coloured area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp, 8.dp)
            .shadow(8.dp, RoundedCornerShape(8.dp))
            .background(AppColors.Color03, RoundedCornerShape(8.dp))
            .padding(vertical = 16.dp)
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(20.dp, 0.dp),
            color = MaterialTheme.colors.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = description,
            modifier = Modifier.padding(20.dp, 0.dp),
            color = MaterialTheme.colors.onBackground,
            fontSize = 16.sp,
            fontWeight = AppTypography.bodyFontWeight
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Only this text reacts to taps, not the whole card; each tap calls onLinkClick.
        Text(
            text = linkText,
            modifier = Modifier
                .padding(20.dp, 0.dp)
                .clickable { onLinkClick() },
            color = AppColors.Color01,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * One location entry: the name and checkbox row, the address, collapsible details, a directions
 * button and a distance label, closed by a thick divider.
 */
@Composable
fun locateItem(
    locate: Locate,
    locateType: String,
    onClickGetDirection: (Locate) -> Unit
) {
    // remember has no key, so the state is seeded from locate.isChecked only on first composition
    // at this position; later outside changes to locate.isChecked are not read back.
    var isChecked by remember { mutableStateOf(locate.isChecked) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable {
                // Flipping the local state triggers recomposition, and the value is mirrored into
                // locate.isChecked so other code holding the same Locate sees the current choice.
                isChecked = !isChecked
                locate.isChecked = isChecked
            }
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The name takes the leftover width through weight(1f), keeping the checkbox icon at the
        // right edge; a null name shows as empty text.
        Row(modifier = Modifier.fillMaxWidth().padding(20.dp, 0.dp)) {
            Text(
                text = locate.name ?: "",
                modifier = Modifier.weight(1f),
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // Expand / collapse indicator
            Icon(
                painter = painterResource(if (isChecked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked),
                contentDescription = null,
                tint = AppColors.Color01
            )
        }

       // The left column (weight 1) and the right column (weight 0.6) split the width left after
       // the 4dp spacer, so the left gets 1/1.6 = 62.5%.
       Row(modifier = Modifier.fillMaxWidth().padding(20.dp, 0.dp)) {
           Column(modifier = Modifier.weight(1f)) {
               Row(modifier = Modifier.fillMaxWidth()) {
                   Icon(
                       painter = painterResource(R.drawable.ic_locate_address),
                       contentDescription = null,
                       modifier = Modifier.size(20.dp)
                   )
                   Spacer(modifier = Modifier.width(8.dp))

                   // Workshops get the postal code appended unless the address already mentions Singapore
                   val addressLabel = if (locateType == "locate-workshop") {
                       val address = locate.address
                       val postalCode = locate.postalCode
                       // For example, for a workshop with address "12 Some Road" and postal code
                       // "123456", the label becomes "12 Some Road, 123456". An address containing
                       // "singapore" in any letter case, or a null or blank postal code, keeps the
                       // address alone.
                       if ((address == null || !address.contains("Singapore", ignoreCase = true)) && postalCode != null && !postalCode.isBlank()) {
                           "${locate.address}, ${locate.postalCode}"
                       } else {
                           locate.address
                       }
                   } else {
                       // Every other locate type shows the address as stored; a null address
                       // becomes empty text below.
                       locate.address
                   }
                   Text(
                       text = addressLabel ?: "",
                       modifier = Modifier,
                       style = MaterialTheme.typography.body1.copy(
                           color = Color.Black,
                           fontSize = 14.sp,
                           fontWeight = AppTypography.bodyFontWeight
                       )
                   )
               }

               // The details block is composed only while the entry is checked and animates in and
               // out; the address row above stays visible either way.
               AnimatedVisibility(visible = isChecked) {
                   Column(
                       modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                       verticalArrangement = Arrangement.spacedBy(8.dp)
                   ) {
                       // The phone row, icon included, is left out when the number is null or
                       // empty.
                       if (!locate.phoneNumber.isNullOrEmpty()) {
                           Row(modifier = Modifier.fillMaxWidth()) {
                               Icon(
                                   painter = painterResource(R.drawable.ic_locate_phone),
                                   contentDescription = null,
                                   modifier = Modifier.size(20.dp)
                               )
                               Spacer(modifier = Modifier.width(8.dp))
                               Text(
                                   text = locate.phoneNumber ?: "",
                                   color = Color.Black,
                                   fontSize = 14.sp
                               )
                           }
                       }

                       // The hours row appears if any of the four slots has text. Inside it, each
                       // non-empty slot gets its own line, so with only slots 1 and 3 set there
                       // are two lines and no blank line for slot 2.
                       if (!locate.operationHour1.isNullOrEmpty() || !locate.operationHour2.isNullOrEmpty() ||
                           !locate.operationHour3.isNullOrEmpty() || !locate.operationHour4.isNullOrEmpty()
                       ) {
                           Row(modifier = Modifier.fillMaxWidth()) {
                               Icon(
                                   painter = painterResource(R.drawable.ic_locate_hours),
                                   contentDescription = null,
                                   modifier = Modifier.size(20.dp)
                               )
                               Spacer(modifier = Modifier.width(8.dp))
                               // The hours text is limited to 70% of the width this row still
                               // offers after the icon and the spacer.
                               Column(modifier = Modifier.fillMaxWidth(0.7f)) {
                                   if (!locate.operationHour1.isNullOrEmpty()) {
                                       Text(
                                           text = locate.operationHour1 ?: "",
                                           color = Color.Black,
                                           fontSize = 14.sp
                                       )
                                   }
                                   if (!locate.operationHour2.isNullOrEmpty()) {
                                       Text(
                                           text = locate.operationHour2 ?: "",
                                           color = Color.Black,
                                           fontSize = 14.sp
                                       )
                                   }
                                   if (!locate.operationHour3.isNullOrEmpty()) {
                                       Text(
                                           text = locate.operationHour3 ?: "",
                                           color = Color.Black,
                                           fontSize = 14.sp
                                       )
                                   }
                                   if (!locate.operationHour4.isNullOrEmpty()) {
                                       Text(
                                           text = locate.operationHour4 ?: "",
                                           color = Color.Black,
                                           fontSize = 14.sp
                                       )
                                   }
                               }
                           }
                       }

                       // Remarks have no icon and are shown only when non-empty.
                       if (!locate.remarks.isNullOrEmpty()) {
                           Text(
                               text = locate.remarks ?: "",
                               modifier = Modifier,
                               color = Color.Black,
                               fontSize = 14.sp
                           )
                       }
                   }
               }
           }

           Spacer(modifier = Modifier.width(4.dp))
           Column(
               modifier = Modifier.weight(0.6f),
               horizontalAlignment = Alignment.End
           ) {
               // The label content comes from LocateDetailComposables.buttonContent; a click
               // passes this same Locate instance to onClickGetDirection.
               Button(
                   onClick = {
                       onClickGetDirection(locate)
                   },
                   shape = RoundedCornerShape(8.dp),
                   colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.Color01),
                   contentPadding = PaddingValues(12.dp, 12.dp),
                   content = LocateDetailComposables.buttonContent
               )

               // The label is hidden only when distance equals exactly 0.0; any other number,
               // however small, is shown.
               if (locate.distance == null || locate.distance != 0.0) {
                   Spacer(modifier = Modifier.height(4.dp))
                   // The number is inserted with Double.toString and no rounding here, so 2.0
                   // shows as "2.0" and 1.23456 keeps all of its digits.
                   Text(
                       text = stringResource(R.string.distance_km_format, locate.distance.toString()),
                       modifier = Modifier.fillMaxWidth(),
                       style = MaterialTheme.typography.body1.copy(
                           color = AppColors.Color15,
                           fontSize = 14.sp,
                           fontWeight = AppTypography.bodyFontWeight,
                           textAlign = TextAlign.End
                       )
                   )
               }
           }
       }

        // A 6dp divider at 20% alpha closes each entry, separating it from the next one stacked
        // below.
        Divider(
            color = AppColors.Color16.copy(alpha = 0.2f),
            thickness = 6.dp
        )
    }

}
