package app.declaration.base

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

/** The payment frequencies of the policy as chips; the picked one is shown selected. */
@Composable
internal fun UpdatePolicyFragment.PolicyContent() {
    val state = viewModel.state.collectAsState()
    LazyVerticalGrid(columns = GridCells.Fixed(2), content = PaymentFrequencyGridContent(state, this))
}
