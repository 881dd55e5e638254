/*
 * Draws the row under a nested section form: an optional delete button and a confirm button that
 * share the width equally, with 16 dp between them. Delete hands the section and its index to
 * RemoveSectionAction. Whatever its label says, the confirm button goes back one nested step
 * through PreviousNestedStepAction.
 */
package com.belrelin.codigo.feature.claim.standard

import com.belrelin.codigo.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.policy.details.TitledActionButton
import co.obsatix.domain.models.claim.record.ClaimTypeStep
import co.obsatix.domain.models.claim.structure.FormSection
import co.obsatix.domain.models.claim.structure.Structure
import app.ui.widgets.ButtonComponents

@Composable
fun StepNavigationButtons(
    step: ClaimTypeStep,
    controller: MakeClaimController,
    formSection: FormSection,
    index: Int,
    claimType: Structure.ClaimType
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(fraction = 1F)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // This button is shown only when the step allows deletion. Without it, the confirm
        // button's weight of 1 makes that button fill the whole row.
        if (step.showDeleteBtn) {
            ButtonComponents.IconTextButton(
                modifier = Modifier.weight(1F),
                actionText = stringResource(R.string.delete),
                actionIcon = R.drawable.ic_delete_black,
                buttonType = 0,
                onAction = RemoveSectionAction(controller, formSection, index)
            )
        }
        TitledActionButton(
            text = stringResource(
                if (step.showDeleteBtn || step.isEditing) {
                    R.string.update
                } else {
                    R.string.btn_next
                }
            ),
            modifier = Modifier.weight(1F),
            enabled = step.subClaimTypeStep.nextButtonEnabled,
            onClick = PreviousNestedStepAction(controller, step, claimType)
        )
    }
}
