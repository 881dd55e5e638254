/*
 * Draws the card screen in Compose from a StateFlow of CardUiState and hands every tap to a
 * callback object, so the only logic here is hiding a dismissed alert. The fragment builds both
 * holders. The view model writes new CardUiState copies to the flow, and cardScreen collects it
 * and recomposes on each emission. Both outlined buttons share one content lambda from
 * CardDetailComposableSingletons.
 */
package app.bravoza.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.transaction.ui.TransactionRow
import com.belrelin.codigo.feature.bravoza.myfwdcard.BravoZaStatus
import com.belrelin.codigo.models.ecard.history.TransactionUiModel
import com.belrelin.codigo.ui.common.FWDAlert
import formatting.formatAmount
import kotlinx.coroutines.flow.StateFlow

/**
 * The card screen drawn from [state]: balance and card status on top, the pending top-up, the
 * card actions, then the recent transactions. A pending card offers "Check status", which ends in
 * [CardDetailCallbacks.onActivatedCard]. An alert, when set, shows as a dialog that OK closes.
 */
class CardDetailScreen(
    private val state: CardDetailStateHolder,
    private val callbacks: CardDetailCallbacks,
) {

    /** [historyDate] is the date of a top-up still waiting for the bank; empty when none is. */
    data class CardUiState(
        val amount: String = 0.0.formatAmount(),
        val cardStatus: BravoZaStatus = BravoZaStatus.Pending,
        val showCardStatus: Boolean = true,
        val historyDate: String = "",
        val historyList: List<TransactionUiModel> = emptyList(),
        val alert: FWDAlert? = null,
        val isLoading: Boolean = false,
    )

    /**
     * Wraps only a read-only flow, so the screen reads the current state but never writes it.
     */
    class CardDetailStateHolder(val stateFlow: StateFlow<CardUiState>)

    /**
     * One lambda per tap target; onClickTransaction receives the tapped row's TransactionUiModel,
     * and the rest take nothing.
     */
    class CardDetailCallbacks(
        val onTopUp: () -> Unit,
        val onConnectAccount: () -> Unit,
        val onSeeCardDetail: () -> Unit,
        val onActivatedCard: () -> Unit,
        val onTopUpSuccess: () -> Unit,
        val onViewHistory: () -> Unit,
        val onClickTransaction: (TransactionUiModel) -> Unit,
    )

    @Composable
    fun cardScreen() {
        /**
         * collectAsState starts from the flow's current value and recomposes cardScreen whenever a
         * new CardUiState is emitted.
         */
        val uiState by state.stateFlow.collectAsState()
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                // The whole header, from the balance down to the "Recent transactions" row, is one
                // lazy item, so it scrolls away with the list instead of staying fixed.
                item {
                    Text(text = "Available balance", style = MaterialTheme.typography.body2)
                    Text(text = uiState.amount, style = MaterialTheme.typography.h4)
                    if (uiState.showCardStatus) {
                        Spacer(Modifier.height(8.dp))
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            StatusBadge(uiState.cardStatus)
                            // Only a pending card gets the check button; with an activated card
                            // the row holds just the badge.
                            if (uiState.cardStatus == BravoZaStatus.Pending) {
                                OutlinedButton(
                                    onClick = callbacks.onActivatedCard,
                                    content = CardDetailComposableSingletons.actionButtonContent
                                )
                            }
                        }
                    }
                    // An empty historyDate, which is the default, hides the pending top-up row
                    // entirely.
                    if (uiState.historyDate.isNotEmpty()) {
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(text = "Top up pending since ${uiState.historyDate}")
                            // This button uses the same content as the card check button, so it
                            // also reads "Check status", but it calls onTopUpSuccess.
                            OutlinedButton(
                                onClick = callbacks.onTopUpSuccess,
                                content = CardDetailComposableSingletons.actionButtonContent
                            )
                        }
                    }
                    Spacer(Modifier.height(16.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
                        Button(onClick = callbacks.onTopUp, modifier = Modifier.weight(1f)) { Text("Top up") }
                        OutlinedButton(onClick = callbacks.onConnectAccount, modifier = Modifier.weight(1f)) {
                            Text("Link bank account")
                        }
                    }
                    TextButton(onClick = callbacks.onSeeCardDetail) { Text("See card details") }
                    Spacer(Modifier.height(16.dp))
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(text = "Recent transactions", style = MaterialTheme.typography.h6)
                        TextButton(onClick = callbacks.onViewHistory) { Text("See all") }
                    }
                }
                // One TransactionRow per entry in historyList; an empty list leaves only the
                // header.
                items(uiState.historyList) { transaction ->
                    TransactionRow(item = transaction, onClick = { callbacks.onClickTransaction(transaction) })
                }
            }
            // Drawn after the LazyColumn inside the Box, so the spinner sits centred on top of the
            // list instead of pushing it down.
            if (uiState.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
        // The screen has no close callback, so OK hides the alert here until another one is set.
        val alert = uiState.alert
        /**
         * Keyed on alert: when a different alert value arrives, closed is recreated as false and
         * the dialog shows again, while the same alert stays hidden after OK.
         */
        var closed by remember(alert) { mutableStateOf(false) }
        /**
         * The dialog needs both a set alert and closed still false; tapping outside or pressing
         * back closes it the same way as OK.
         */
        if (alert != null && !closed) {
            AlertDialog(
                onDismissRequest = { closed = true },
                text = { Text(alert.message) },
                confirmButton = { TextButton(onClick = { closed = true }) { Text("OK") } },
            )
        }
    }

    /** The card status as a small badge: amber while pending, green once activated. */
    @Composable
    private fun StatusBadge(status: BravoZaStatus) {
        // Picks a pair of text and background colours. Because this when is an expression, it must
        // cover every BravoZaStatus, so adding a status needs a branch here or this will not
        // compile.
        val (text, background) = when (status) {
            BravoZaStatus.Pending -> Color(0xFF8A5A00) to Color(0xFFFFE9C2)
            BravoZaStatus.Activated -> Color(0xFF1B6B3A) to Color(0xFFD7F2E0)
        }
        // The label comes from the status's own value text; padding is applied after the
        // background, so the colour also fills the padded area.
        Text(
            text = status.value,
            color = text,
            modifier = Modifier.background(background, MaterialTheme.shapes.small).padding(4.dp),
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * Holds the button content lambda once, so both outlined buttons get the same instance instead of
 * a new lambda on each recomposition.
 */
object CardDetailComposableSingletons {
    /** The inner content of the card screen's outlined action buttons. */
    val actionButtonContent: @Composable RowScope.() -> Unit = { Text("Check status") }
}
