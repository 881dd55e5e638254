/*
 * Renders the claim-reference step as a tappable value row for the reference field, an optional
 * block for the selected claim history, and a Next button. FieldValueClickAction and
 * NextStepAction turn taps into controller actions, so this composable only reads the step and the
 * reference number.
 */
package com.belrelin.codigo.feature.claim.standard

import com.belrelin.codigo.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.policy.details.TitledActionButton
import co.obsatix.domain.models.claim.record.ClaimTypeStep
import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.Structure
import components.ValueListItem
import history.ClaimHistoryTravelDate
import app.theme.AppColors

@Composable
fun ClaimReferenceContent(
    field: Field,
    referenceNumber: String,
    step: ClaimTypeStep,
    controller: MakeClaimController,
    claimType: Structure.ClaimType
) {
    Column {
        // The row shows the given referenceNumber as its value and is never drawn in the error
        // state. Tapping it runs the click lambda built from the controller, field and step.
        ValueListItem(
            modifier = Modifier
                .fillMaxWidth(fraction = 1F)
                .padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
            title = field.label,
            subtitle = "You may check the claim reference number of your previous TCM claim from the claim acknowledgment e-mail. If you don't have a claim reference number, please select \"No\" in response to the follow-up question.",
            subtitleRes = R.string.claim_reference_instruction,
            value = referenceNumber,
            isError = false,
            iconRight = R.drawable.ic_qs,
            onClickListener = FieldValueClickAction(controller, field, step),
            fontStyle = MaterialTheme.typography.body1.copy(
                color = AppColors.Color01,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        )
        // takeIf passes the history on only while referenceNumber is non-empty. The two dividers,
        // the travel date and the spacer therefore appear only when a history is selected and a
        // number is present, and an empty number hides them even if a history exists.
        step.selectedClaimHistory?.takeIf { referenceNumber.isNotEmpty() }?.run {
            Divider(
                thickness = 6.dp, color = AppColors.Color18
            )
            ClaimHistoryTravelDate()
            Divider(
                thickness = 6.dp, color = AppColors.Color18,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Whether Next can be pressed comes from the step's sub-step flag, not from the reference
        // number shown above.
        TitledActionButton(
            text = stringResource(R.string.btn_next),
            modifier = Modifier
                .fillMaxWidth(fraction = 1F)
                .padding(horizontal = 20.dp),
            enabled = step.subClaimTypeStep.nextButtonEnabled,
            onClick = NextStepAction(controller, step, claimType)
        )
    }
}
