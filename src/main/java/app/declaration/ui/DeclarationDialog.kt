/*
 * Builds the declaration confirmation sheet as an AcknowledgeBottomSheet at 60% width with a title
 * from resources. Its body shows the declaration's HTML wording, and its dismiss and confirm
 * actions call the caller's callbacks directly.
 */
package app.declaration.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.fatca.nav.AcknowledgeBottomSheet
import app.fatca.nav.TitleWithDescription
import co.obsatix.domain.models.claim.structure.Declaration
import com.belrelin.codigo.R

@Composable
fun DeclarationConfirmDialog(
    declaration: Declaration,
    onClickDismiss: () -> Unit,
    onClickConfirmAndPay: () -> Unit
) {
    AcknowledgeBottomSheet(
        Modifier.fillMaxWidth(.6f),
        // string resource id of the dialog title
        title = stringResource(R.string.claim_declaration_title),
        onDismiss = onClickDismiss,
        onConfirm = onClickConfirmAndPay
    ) {
        // Passes the content lambda's argument through unchanged, with an empty second argument
        // and the HTML wording as description.
        TitleWithDescription(
            it, "", description = declaration.claimDeclarationWordingsHTML
        )
    }
}
