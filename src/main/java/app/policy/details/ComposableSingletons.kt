/*
 * Holds shared copy icons and fixed sample renderings of the policy detail composables. The two
 * icon lambdas are stored once in vals, so every use reuses the same function object. Each nested
 * object wraps one composable in an invoke operator and feeds it hard-coded text,
 * PreviewData.samplePolicy and the package's no-op handlers, so it can be drawn without live data
 * or real callbacks.
 */
package app.policy.details

import com.belrelin.codigo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.preview.PreviewData
import app.theme.AppColors
import co.obsatix.domain.models.customer.policy.PolicyStatus

/**
 * Singleton composable instances
 */
object ComposableSingletons {

    /**
     * This is the larger variant, sized to a 24dp circle. It is clipped before the background is
     * applied, so the Color01 fill takes the circle shape, and the glyph is tinted Color07.
     */
    val copyIconLarge: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_copy_item),
            "copy_item",
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(AppColors.Color01),
            tint = AppColors.Color07
        )
    }

    /**
     * This is the smaller variant, sized to 20dp with no background and the glyph tinted Color01.
     */
    val copyIconSmall: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_copy),
            "copy_item",
            tint = AppColors.Color01,
            modifier = Modifier
                .size(20.dp),
        )
    }

    object SectionHeaderContent {
        @Composable
        operator fun invoke() {
            PolicyDetailsSheet(
                    policy = PreviewData.samplePolicy,
                    onDismiss = NoOpDismissHandler,
                    insuredPerson = false,
                    onAction = NoOpItemHandler
            )
        }
    }

    object ListContent {
        @Composable
        operator fun invoke() {
            // This reads the second entry of actionButtons, so that list must hold at least two
            // items or composing this throws.
            ActionItem(
                item = actionButtons[1],
                onClick = NoOpCallback
            )
        }
    }


    object PolicyStatusContent {
        @Composable
        operator fun invoke() {
            PolicyTypeHeader(
                policyType = "Maid insurance",
                policyStatus = PolicyStatus.Active,
                onCopyClick = NoOpAction
            )
        }
    }



    object PolicyNumberContent {
        @Composable
        operator fun invoke() {
            PolicyNumberRow(
                policyNumber = "PNTR2022-12345678",
                onRefresh = NoOpRetryHandler
            )
        }
    }

    object SumInsuredContent {
        @Composable
        operator fun invoke() {
            // The dollar sign is written as a template escape, so the strings read S$70,000 and
            // S$64.71/mth.
            PolicyDetailRow(
                item1 = "Sum insured" to "S${'$'}70,000",
                item2 = "Premium" to "S${'$'}64.71/mth",
                isLoaded = true
            )
        }
    }

    object PeriodContent {
        @Composable
        operator fun invoke() {
            PolicyDetailRow(
                item1 = "Start date" to "24.2.2022",
                item2 = "End date" to "27.2.2022",
                isLoaded = true
            )
        }
    }
}
