/*
 * Draws a policy's summary bottom sheet in Compose and decides which actions it offers.
 * PolicyDetailsSheet stacks a title row with a close button, the type and status header, the
 * number row and the date row, then a divider and the action rows. Each action pairs an entry of
 * actionButtons, picked by index, with a dispatcher built from onAction and the policy. Actions
 * whose condition fails are dropped, so the rows that remain keep the order of actionButtons. Both
 * copy icons put the policy number on the system clipboard.
 */
package app.policy.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.claim.PolicyAction
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.PolicyStatus
import co.obsatix.domain.models.customer.policy.canCheckUp
import com.belrelin.codigo.R

/**
 * The actions a policy sheet can offer, in display order: download documents, make a claim,
 * manage, renew, home check-up, see a doctor, redeem cyber cover.
 */
val actionButtons = listOf(
    PolicyDetailButton("Download documents", R.drawable.ic_document_folder),
    PolicyDetailButton("Make a claim", R.drawable.ic_claim),
    PolicyDetailButton("Manage policy", R.drawable.ic_normal_pencil),
    PolicyDetailButton("Renew now", R.drawable.re_renew_icon),
    PolicyDetailButton("Book a home check-up", R.drawable.ic_calendar),
    PolicyDetailButton("See a doctor", R.drawable.ic_video_icon),
    PolicyDetailButton("Redeem cyber insurance", R.drawable.ic_added, "New"),
)

/**
 * Quick summary of a policy (type, status, number, dates) with the actions open to it. An insured
 * person who does not own the policy cannot manage or renew it. Every action goes to [onAction].
 */
@Composable
fun PolicyDetailsSheet(
    policy: Policy,
    onDismiss: () -> Unit,
    insuredPerson: Boolean,
    onAction: (PolicyAction) -> Unit,
) {
    // The context is read here, during composition, because the copy lambdas run later on a click,
    // outside any composable scope, and still need it to reach the clipboard service.
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // With weight(1f) the name takes only the width left after the close button, so a long
            // name cannot push the button out of the row.
            Text(
                text = policy.name,
                style = MaterialTheme.typography.h6,
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, contentDescription = "close")
            }
        }
        // The header's copy button and the icon in PolicyNumberRow both copy the same number.
        PolicyTypeHeader(
            policyType = policy.policyType,
            policyStatus = policy.status,
            onCopyClick = { copyToClipboard(context, policy.policyNumber) },
        )
        PolicyNumberRow(policyNumber = policy.policyNumber, onRefresh = { copyToClipboard(context, policy.policyNumber) })
        PolicyDetailRow(
            item1 = "Start date" to policy.startDate,
            item2 = "End date" to policy.endDate,
            isLoaded = true,
        )
        Divider(modifier = Modifier.padding(vertical = 8.dp))
        // Someone who is not an insured person can always manage. An insured person can manage
        // only an owner policy: insuredPerson true with isOwnerPolicy false gives false, which
        // hides both Manage and Renew.
        val canManage = !insuredPerson || policy.isOwnerPolicy
        // Labels are taken from actionButtons by index, so reordering that list would pair labels
        // with the wrong dispatchers. A takeIf whose condition fails yields null, and
        // listOfNotNull drops it. For example, a policy with no renewal link and no check-up keeps
        // rows 0, 1 and 2 at most.
        val actions = listOfNotNull(
            actionButtons[0] to DispatchDownloadDoc(onAction, policy),
            actionButtons[1] to DispatchMakeAClaim(onAction, policy),
            (actionButtons[2] to PolicyDetailAction(onAction, policy)).takeIf { canManage },
            (actionButtons[3] to PolicyContactAction(onAction, policy)).takeIf { canManage && policy.renewalLink.isNotEmpty() },
            (actionButtons[4] to PolicyBenefitAction(onAction, policy)).takeIf { policy.canCheckUp },
            // A policy with a medical-expenses limit (Singapore or overseas, the limits its e-card carries)
            // covers doctor visits, as does one flagged isVisitingDoctor.
            (actionButtons[5] to PolicyClaimAction(onAction, policy)).takeIf {
                // A missing medical-expenses limit counts as 0. For example, an
                // sgMaxMedicalExpenses of null with an overseaMaxMedicalExpenses of 500 still
                // shows See a doctor.
                policy.isVisitingDoctor || (policy.sgMaxMedicalExpenses ?: 0) > 0 || (policy.overseaMaxMedicalExpenses ?: 0) > 0
            },
            (actionButtons[6] to DispatchRedeemCyber(onAction, policy)).takeIf { policy.canRedeemCyber },
        )
        // Each pair is destructured into the label entry and the click handler for its row.
        actions.forEach { (item, onClick) -> ActionItem(item = item, onClick = onClick) }
    }
}

private fun copyToClipboard(context: Context, text: String) {
    // The safe cast gives null when the service is missing or of another type, and the copy is
    // then skipped without any error.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    // "policy_number" is only the clip's description label; the copied text is the number itself.
    clipboard?.setPrimaryClip(ClipData.newPlainText("policy_number", text))
}

/** One action row: icon, name and, when set, a badge. */
@Composable
fun ActionItem(item: PolicyDetailButton, onClick: () -> Unit) {
    // The click area is the whole padded row, not just the icon or the text.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(item.icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(12.dp))
        Text(text = item.name, modifier = Modifier.weight(1f))
        // The badge is drawn only when badgeMessage is set. In actionButtons only the cyber entry
        // sets one.
        item.badgeMessage?.let {
            Text(text = it, color = MaterialTheme.colors.primary, style = MaterialTheme.typography.caption)
        }
    }
}

/** Policy type and status, with a button that copies the policy number. */
@Composable
fun PolicyTypeHeader(policyType: String, policyStatus: PolicyStatus, onCopyClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = policyType, style = MaterialTheme.typography.subtitle1, modifier = Modifier.weight(1f))
        // Active is shown in green and every other status in orange.
        Text(
            text = policyStatus.nameType,
            color = if (policyStatus == PolicyStatus.Active) Color(0xFF388E3C) else Color(0xFFF57C00),
            style = MaterialTheme.typography.caption,
        )
        IconButton(onClick = onCopyClick) {
            Icon(painter = painterResource(R.drawable.ic_copy), contentDescription = "copy_item")
        }
    }
}

/** The policy number; the icon beside it runs [onRefresh]. */
@Composable
fun PolicyNumberRow(policyNumber: String, onRefresh: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = policyNumber, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
        IconButton(onClick = onRefresh) {
            Icon(painter = painterResource(R.drawable.ic_copy_item), contentDescription = null)
        }
    }
}

/** Two label/value pairs side by side; values show "-" until [isLoaded]. */
@Composable
fun PolicyDetailRow(item1: Pair<String, String>, item2: Pair<String, String>, isLoaded: Boolean) {
    // The two pairs sit in equal-weight columns, 16 dp apart, so each gets half of the width.
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        listOf(item1, item2).forEach { (label, value) ->
            Column(modifier = Modifier.weight(1f)) {
                Text(text = label, style = MaterialTheme.typography.caption)
                // PolicyDetailsSheet always passes isLoaded = true, so the sheet shows the real
                // dates; the "-" placeholder appears only for other callers.
                Text(text = if (isLoaded) value else "-", style = MaterialTheme.typography.body1)
            }
        }
    }
}

/** A line of information, in the error colour when [isError]. */
@Composable
fun InfoMessage(label: String, isError: Boolean, modifier: Modifier = Modifier) {
    Text(
        text = label,
        modifier = modifier,
        color = if (isError) MaterialTheme.colors.error else MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.body2,
    )
}

/** A message line that is drawn only while [visible]. */
@Composable
fun InfoMessage(modifier: Modifier = Modifier, message: String, visible: Boolean) {
    // While hidden, nothing is composed at all, so the message takes no space in the layout.
    if (visible) {
        InfoMessage(label = message, isError = false, modifier = modifier)
    }
}
