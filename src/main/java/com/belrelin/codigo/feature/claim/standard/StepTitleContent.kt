/*
 * Draws the current sub-step's title as a full-width bold heading, using the theme's h3 style at
 * 16 sp and weight 700, inset 20 dp horizontally and 8 dp vertically. It differs from the claim
 * form title only in where its text comes from and in its padding.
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
fun StepTitleContent(
    step: ClaimTypeStep
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp),
        text = step.subClaimTypeStep.title,
        style = MaterialTheme.typography.h3.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.W700,
        )
    )
}
