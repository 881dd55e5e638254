/*
 * Draws the card dashboard from MyBravoZaState. It collects the state's flow, recomposes on each
 * new UiState and sends every tap to a delegate without changing state itself. The header is a
 * single lazy item followed by one row per transaction. The alert dialog sits outside the list, so
 * it shows over it.
 */
package app.bravoza.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belrelin.codigo.feature.bravoza.myfwdcard.BravoZaStatus

/**
 * The card dashboard drawn from [MyBravoZaState]: balance and status on top, the card actions, then
 * the recent transactions. An alert, when set, is shown as a dialog that its OK button closes.
 */
@Composable
fun MyBravoZaScreen(state: MyBravoZaState) {
    // collectAsState starts from the flow's current value, so state set in the fragment's onCreate
    // is already visible on the first frame.
    val uiState by state.data.uiState.collectAsState()
    val delegates = state.delegates
    LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        item {
            Text(text = "Available balance", style = MaterialTheme.typography.body2)
            Text(text = uiState.amount, style = MaterialTheme.typography.h4)
            // The status row and checkStatusMessage appear only while showCardStatus is true; the
            // fragment's check-status delegate sets it to false, which hides both.
            if (uiState.showCardStatus) {
                Spacer(Modifier.height(8.dp))
                Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                    Text(text = uiState.status.value, style = MaterialTheme.typography.body1)
                    // Only a pending status offers the check; pressing it makes the status
                    // activated, so the button would not show again even if the row did.
                    if (uiState.status == BravoZaStatus.Pending) {
                        TextButton(onClick = delegates.onClickCheckStatus) { Text("Check status") }
                    }
                }
                if (uiState.checkStatusMessage.isNotEmpty()) Text(text = uiState.checkStatusMessage)
            }
            Spacer(Modifier.height(16.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
                Button(onClick = delegates.onTapTopUp, modifier = Modifier.weight(1f)) { Text("Top up") }
                OutlinedButton(onClick = delegates.onTapWithdraw, modifier = Modifier.weight(1f)) { Text("Withdraw") }
            }
            TextButton(onClick = delegates.onTapSeeCard) { Text("See card details") }
            Spacer(Modifier.height(16.dp))
            Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                Text(text = "Recent transactions", style = MaterialTheme.typography.h6)
                TextButton(onClick = delegates.onClickSeeAll) { Text("See all") }
            }
            // historyDate shows as a caption under the header only when it is not empty.
            if (uiState.historyDate.isNotEmpty()) Text(text = uiState.historyDate, style = MaterialTheme.typography.caption)
        }
        // Each transaction is a full-width text button, so the whole row is the tap target and
        // passes its own item to the delegate.
        items(uiState.historyList) { transaction ->
            TextButton(onClick = { delegates.onTransactionItemClick(transaction) }, modifier = Modifier.fillMaxWidth()) {
                Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                    Column {
                        Text(text = transaction.title)
                        Text(text = transaction.date, style = MaterialTheme.typography.caption)
                    }
                    Text(text = transaction.amount)
                }
            }
        }
    }
    val alert = uiState.alert
    // showAlert must be true and alert non-null; onCloseAlert clears both, and dismissing with
    // back or an outside tap calls it just as OK does.
    if (uiState.showAlert && alert != null) {
        AlertDialog(
            onDismissRequest = delegates.onCloseAlert,
            text = { Text(alert.message) },
            confirmButton = { TextButton(onClick = delegates.onCloseAlert) { Text("OK") } },
        )
    }
}
