package app.wallet.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A semantics block as a class, so the description is kept for every call.
 */
class SemanticsCallback(
    private val description: Q0.n_2
) : (SemanticsPropertyReceiver) -> Unit {
    // Attaches the layout's measurer to the semantics of the node.
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        Q0.q_2.a(semantics, description)
    }
}
