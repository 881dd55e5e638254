/*
 * Renders a read-only travel policy summary from state.nativePurchasePayload, with the caller
 * supplying the dates text already formatted. The screen shows a header with an edit button, label
 * and value pairs for the policy details, and then one link per policy document section. The edit
 * button and each document link report back to viewModel, so this composable holds no state of its
 * own.
 */
package app.ui.travel

import com.belrelin.codigo.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fatca.nav.ProductSaleState
import app.theme.AppFontWeight
import app.theme.AppTypography

@Composable
fun PolicySummaryContent(
    state: ProductSaleState.UiState,
    viewModel: ProductSaleState,
    dates: String,
) {
    // The outer column pads the whole summary and puts 16dp between blocks, while each label and
    // value pair below stacks with 4dp.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.travel_insurance),
                    style = AppTypography.body2.copy(
                        color = MaterialTheme.colors.onSurface.copy(alpha = 0.7f),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                // Editing is handled entirely by viewModel.onEditClicked, and this composable only
                // forwards the click.
                EditSummaryButton(onClick = { viewModel.onEditClicked() })
            }
            Text(
                text = "Northwind Travel insurance",
                style = MaterialTheme.typography.h6.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.SemiBold
                ),
                color = MaterialTheme.colors.onSurface
            )
        }

        // The payload is read once for the detail rows, while the COVID checks further down read
        // state.nativePurchasePayload again, which is the same property.
        val productPayload = state.nativePurchasePayload
        // Joins plan name and trip in parentheses, so a plan named Basic with trip Single shows
        // "Basic (Single)".
        val productType = productPayload.uiPolicyPlan.name + " (${productPayload.travelFactors.trip})"

        // Type and For sit side by side in one row, each column sized to its own text.
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start)) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)) {
                Text(
                    text = "Type",
                    style = AppTypography.body2.copy(
                        color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f),
                        fontSize = 12.sp
                    ),
                )
                Text(
                    text = productType,
                    style = AppTypography.body2.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 16.sp,
                        fontWeight = AppFontWeight
                    ),
                )
            }

            Column(verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)) {
                Text(
                    text = "For",
                    style = AppTypography.body2.copy(
                        color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f),
                        fontSize = 12.sp,
                        fontWeight = AppFontWeight
                    ),
                )
                Text(
                    text = productPayload.travelFactors.insuredOption,
                    style = AppTypography.body2.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 16.sp,
                        fontWeight = AppFontWeight
                    ),
                )
            }
        }

        Column(verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)) {
            Text(
                text = "Travelling to",
                style = AppTypography.body2.copy(
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f),
                    fontSize = 12.sp,
                    fontWeight = AppFontWeight
                ),
            )
            Text(
                text = productPayload.travelFactors.uiRegion,
                style = AppTypography.body2.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = AppFontWeight
                ),
            )
        }

        Column(verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)) {
            // The comparison lowercases trip first, so "Single" or "SINGLE" picks "Travelling
            // dates", and any other value, including an empty one, picks "Coverage dates".
            val isTypeSingle = productPayload.travelFactors.trip.lowercase() == "single"
            Text(
                text = if (isTypeSingle) {
                    "Travelling dates"
                } else {
                    "Coverage dates"
                },
                style = AppTypography.body2.copy(
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f),
                    fontSize = 12.sp,
                    fontWeight = AppFontWeight
                ),
            )
            Text(
                text = dates,
                style = AppTypography.body2.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = AppFontWeight
                ),
            )
        }

        Column(verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)) {
            Text(
                text = "COVID-19 Enhanced Travel Benefits",
                style = AppTypography.body2.copy(
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f),
                    fontSize = 12.sp,
                    fontWeight = AppFontWeight
                ),
            )
            // This value reads the same isAppliedCovid19 flag that decides below whether COVID
            // documents are listed.
            Text(
                text = if (state.nativePurchasePayload.isAppliedCovid19) {
                    "Added"
                } else {
                    "Not added"
                },
                style = AppTypography.body2.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = AppFontWeight
                ),
            )
        }

        // When the benefit is applied, every section is shown, sorted by title in case-sensitive
        // string order. Otherwise sections keep their source order. The two branches also pass
        // different callback types, OnSectionSelected and OnSectionTapped.
        if (state.nativePurchasePayload.isAppliedCovid19) {
            // sortedBy returns a new list, so the order of the section list in the state is left
            // unchanged.
            state.nativePurchasePayload.travelPageContent.document.section.sortedBy {
                it.title
            }.forEach {
                PolicyDocumentLink(it.title, it.fileURL, app.ui.travel.OnSectionSelected(viewModel, it))
            }
        } else {
            // COVID-19 documents are only listed when the benefit was added
            state.nativePurchasePayload.travelPageContent.document.section.filterNot {
                // The match is a case-insensitive substring test, so titles like "Covid-19
                // Wording" or "COVID cover" are dropped, and a title with "covid" anywhere in it
                // is dropped too.
                it.title.lowercase().contains("covid")
            }.forEach {
                PolicyDocumentLink(it.title, it.fileURL, app.ui.travel.OnSectionTapped(viewModel, it))
            }
        }
    }
}
