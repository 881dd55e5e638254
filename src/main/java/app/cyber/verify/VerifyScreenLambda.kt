/*
 * Builds the verify screen's content as a class that implements a composable function type, so it
 * can be passed wherever content lambdas are expected. It stacks full-width cards: the coverage
 * row, then the myself row, then the add-on details when applied. After those come a divider,
 * section spacing, and the info and cancel action card, centred vertically.
 */
package app.cyber.verify

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.theme.Dimens
import androidx.compose.ui.Alignment
import app.cyber.verify.CyberVerifyComposables.coverageRowLambda
import app.cyber.verify.CyberVerifyComposables.myselfRowLambda

internal class VerifyScreenLambda(val uiState: State<CyberVerifyUiState.UiState>, val viewModel: CyberVerifyUiState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(Modifier.fillMaxWidth()) {
            ContentCardM(content = coverageRowLambda,backgroundColor = MaterialTheme.colors.background)
            ContentCardM(content = myselfRowLambda)
            // the family add-on section is only shown once the add-on is applied
            if(uiState.value.ralteZa.isApplied){
                // Reading uiState.value inside invoke makes this branch recompose whenever the
                // add-on's applied flag changes.
                Divider()
                ContentCardM(
                    content = {
                        RalteZaDetails(viewModel,uiState)
                    }
                )
            }
            Divider()
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
            ContentCardM(
                content  = {
                    InfoAndCancelAction(state = uiState)
                },
                alignment = Alignment.CenterVertically,
            )
        }
    }
}
