/*
 * Lays out the summary of a step with repeated form sections: the sub-step title, a thick divider,
 * one ClaimDetails card per entry and an optional add button. Each card's date and place are read
 * from formFieldValueMap under the section's title, keyed by the names of its first and last
 * fields. Tapping a card or the add button hands an action to the controller.
 */
package com.belrelin.codigo.feature.claim.standard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obsatix.domain.models.claim.record.ClaimTypeStep
import co.obsatix.domain.models.claim.structure.Structure
import app.claim.ui.ComposableHolder
import app.claim2.ClaimDetails
import app.theme.AppColors

@Composable
fun ClaimStepContent(
    step: ClaimTypeStep,
    controller: MakeClaimController,
    claimType: Structure.ClaimType
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(fraction = 1F)
            .padding(vertical = 8.dp)
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth(fraction = 1F)
                .padding(horizontal = 20.dp),
            text = step.subClaimTypeStep.title,
            style = MaterialTheme.typography.body1.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        Divider(
            thickness = 6.dp,
            color = AppColors.Color18
        )

        // The loop runs as many times as formFieldValueMap has entries and takes the section at
        // the same position in formSections. With two map entries, sections 0 and 1 are shown.
        for (index in 0 until step.formFieldValueMap.size) {
            val formSection = step.formSections[index]
            // When a section has exactly one field, the first and last keys are equal, so the date
            // and the place read the same value.
            val firstFieldKey = formSection.fields.firstOrNull()?.name ?: ""
            val lastFieldKey = formSection.fields.lastOrNull()?.name ?: ""
            val place = step.formFieldValueMap[formSection.title]
            // A missing section entry, a missing key or a null absoluteValue each end up as an
            // empty string instead of failing.
            val consultationAtDate = place?.get(firstFieldKey)?.absoluteValue ?: ""
            val address = step.formFieldValueMap[formSection.title]
            val consultationAtPlace = address?.get(lastFieldKey)?.absoluteValue ?: ""
            // Cards are numbered from one for display, while the action keeps the zero-based
            // index: the first card shows 1 and sends selectedFormIndex 0.
            val alignedIndex = index + 1

            ClaimDetails(
                consultationAtDate = consultationAtDate,
                consultationAtPlace = consultationAtPlace,
                index = alignedIndex,
                onAction = NextNestedStepAction(controller, step, claimType, index)
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
        }
        // The add button appears only when the step allows it, and its content comes from the
        // shared ComposableHolder.
        if (step.showAddBtn) {
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            OutlinedButton(
                onClick = PlaceholderSectionAction(step, controller),
                modifier = Modifier
                    .fillMaxWidth(fraction = 1F)
                    .padding(horizontal = 20.dp),
                border = BorderStroke(width = 1.dp, color = AppColors.Color01),
                contentPadding = PaddingValues(vertical = 16.dp, horizontal = 0.dp),
                content = ComposableHolder.composable
            )
        }
    }
}
