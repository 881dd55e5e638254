/*
 * Renders a read-only summary of personal details from a UiState, as a composable lambda. Each
 * field is a label from string resources above its value. Labels use onSurface at 0.8 alpha and
 * 12sp, and values use full onSurface at 16sp, both derived from AppTypography.body2 with
 * AppFontWeight. Blocks are indented 16dp and separated by 16dp spacers. Gender, date of birth and
 * the nricFin value share one row, and the last block joins street, unit, country and postal code
 * into a two-line address. No state is changed here, and the output depends only on the given
 * state and the theme.
 */
package app.ui.travel

import com.belrelin.codigo.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fatca.nav.ProductSaleState.UiState
import app.theme.AppFontWeight
import app.theme.AppTypography

/**
 * The UiState is fixed at construction, and every shown value is read from it each time invoke
 * runs.
 */
class SectionDetailsContent(private val state: UiState) : @Composable() () -> Unit {
    
    @Composable
    override fun invoke() {
        // invoke emits several sibling nodes without a wrapping container, so the caller's layout
        // arranges them. This leading spacer and the one at the end give the same 16dp gap around
        // every block.
        Spacer(Modifier.height(16.dp))
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // copy keeps the rest of body2 and overrides only the colour, size and weight. The 0.8
            // alpha dims labels relative to the values below them.
            Text(
                text = stringResource(R.string.brand_full_name),
                style = AppTypography.body2.copy(
                    color = MaterialTheme.colors.onSurface.copy(0.8f),
                    fontSize = 12.sp,
                    fontWeight = AppFontWeight
                )
            )
            // An empty fullName still leaves the label and spacing in place, so the block keeps
            // its height.
            Text(
                text = state.fullName,
                style = AppTypography.body2.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = AppFontWeight
                )
            )
        }
        Spacer(Modifier.height(16.dp))
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = stringResource(R.string.brand_mobile_number),
                style = AppTypography.body2.copy(
                    color = MaterialTheme.colors.onSurface.copy(0.8f),
                    fontSize = 12.sp,
                    fontWeight = AppFontWeight
                )
            )
            // The mobile number is shown exactly as stored, with no formatting applied here.
            Text(
                text = state.mobileNo,
                style = AppTypography.body2.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = AppFontWeight
                )
            )
        }
        Spacer(Modifier.height(16.dp))
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = stringResource(R.string.brand_email_address),
                style = AppTypography.body2.copy(
                    color = MaterialTheme.colors.onSurface.copy(0.8f),
                    fontSize = 12.sp,
                    fontWeight = AppFontWeight
                )
            )
            Text(
                text = state.emailAddress,
                style = AppTypography.body2.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = AppFontWeight
                )
            )
        }
        Spacer(Modifier.height(16.dp))
        // fillMaxWidth makes the row span the screen, but the three columns only wrap their
        // content with fixed 32dp gaps and no weights. Long values therefore push later columns to
        // the right instead of sharing the width.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = stringResource(R.string.brand_gender),
                    style = AppTypography.body2.copy(
                        color = MaterialTheme.colors.onSurface.copy(0.8f),
                        fontSize = 12.sp,
                        fontWeight = AppFontWeight
                    )
                )
                // Shows the gender's value property, not the object itself.
                Text(
                    text = state.gender.value,
                    style = AppTypography.body2.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 16.sp,
                        fontWeight = AppFontWeight
                    )
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = stringResource(R.string.brand_date_of_birth),
                    style = AppTypography.body2.copy(
                        color = MaterialTheme.colors.onSurface.copy(0.8f),
                        fontSize = 12.sp,
                        fontWeight = AppFontWeight
                    )
                )
                // Reads the date field's current text, so whatever the field holds is displayed as
                // typed, whether or not it is complete.
                Text(
                    text = state.dobFieldState.text,
                    style = AppTypography.body2.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 16.sp,
                        fontWeight = AppFontWeight
                    )
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = stringResource(R.string.brand_nricFin),
                    style = AppTypography.body2.copy(
                        color = MaterialTheme.colors.onSurface.copy(0.8f),
                        fontSize = 12.sp,
                        fontWeight = AppFontWeight
                    )
                )
                Text(
                    text = state.nricOrFin,
                    style = AppTypography.body2.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 16.sp,
                        fontWeight = AppFontWeight
                    )
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)
        ) {
            Text(
                text = stringResource(R.string.brand_address),
                style = AppTypography.body2.copy(
                    color = MaterialTheme.colors.onSurface.copy(0.8f),
                    fontSize = 12.sp,
                    fontWeight = AppFontWeight
                )
            )
            // The "#" is written once before the unit number, so a leading one is dropped
            val unitNo = state.unitNo.removePrefix("#")
            // Example: fullStreet "10 Main Rd", unitNo "#05-12", country "SG" and postalCode
            // "123456" give "10 Main Rd #05-12" then "SG 123456" on the next line. An empty
            // unitNo, or one that is just "#", omits the unit entirely. The country and postal
            // code are always joined by one space, even if either one is empty.
            Text(
                text = "${state.fullStreet}${if (unitNo.isEmpty()) "" else " #$unitNo"}\n${state.country} ${state.postalCode}",
                style = AppTypography.body2.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = AppFontWeight
                )
            )
        }
        // This trailing spacer closes the layout with the same 16dp gap used between blocks.
        Spacer(Modifier.height(16.dp))
    }
}
