/*
 * Renders a small rounded chip whose background follows the policy status and whose text, the
 * status's nameType, is always white at 10sp.
 */
package status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obsatix.domain.models.customer.policy.PolicyStatus

/**
 * Status label of a policy card, coloured by status: active green, expiring soon or renew now
 * amber, expired grey.
 */
@Composable
fun PolicyStatusBadge(status: PolicyStatus) {
    // The when has no else branch, so every PolicyStatus value must appear here; a new status will
    // not compile until it gets a colour. ExpiredSoon and RenewNow share one colour.
    val color = when (status) {
        PolicyStatus.Active -> Color(0xFF388E3C)
        PolicyStatus.ExpiredSoon, PolicyStatus.RenewNow -> Color(0xFFF57C00)
        PolicyStatus.Expired -> Color(0xFF757575)
    }
    Text(
        text = status.nameType,
        color = Color.White,
        fontSize = 10.sp,
        modifier = Modifier
            .background(color, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
    )
}
