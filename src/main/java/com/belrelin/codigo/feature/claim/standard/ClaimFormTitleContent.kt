/*
 * Draws the claim's form title as one full-width bold line, using the theme's h3 style at 16 sp
 * and weight 700. It is inset 20 dp on each side, and the two chained padding modifiers add 16 dp
 * above and 8 dp below.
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
import co.obsatix.domain.models.claim.structure.Claim

@Composable
fun ClaimFormTitleContent(
    claim: Claim
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 16.dp, bottom = 8.dp),
        text = claim.claimFormTitle,
        style = MaterialTheme.typography.h3.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.W700,
        )
    )
}
