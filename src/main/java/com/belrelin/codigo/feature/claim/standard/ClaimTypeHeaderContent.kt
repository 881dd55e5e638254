/*
 * Renders the sub-claim-type step's title as one full-width text line at 16sp medium weight, inset
 * 20dp horizontally and 8dp vertically.
 */
package com.belrelin.codigo.feature.claim.standard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obsatix.domain.models.claim.record.ClaimTypeStep

@Composable
fun ClaimTypeHeaderContent(it: ClaimTypeStep) {
    // Only fontSize and fontWeight are overridden. Colour, font family and every other body1
    // attribute still come from the current MaterialTheme.
    Text(
        it.subClaimTypeStep.title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp),
        style = MaterialTheme.typography.body1.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium)
    )
}
