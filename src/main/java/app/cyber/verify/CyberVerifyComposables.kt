/*
 * Holds reusable Compose content for the cyber verify screen. Two RowScope lambdas draw the
 * coverage label and the insured-person row. A preview renders CyberVerifyScreen from
 * default-constructed CyberVerifyUiState and PaymentMethodState.
 */
package app.cyber.verify

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.cardentry.PaymentMethodState
import app.compose.util.packInt
import app.ui.widgets.FwdTextComposables
import com.belrelin.codigo.ui.common.FWDTextType

object CyberVerifyComposables {

    /**
     * Typed as a RowScope extension, so it can only be invoked as content inside a Row.
     */
    val coverageRowLambda: @Composable() RowScope.() -> Unit = {
        FwdTextComposables.FwdText(
            text = "FWD Cyber insurance",
            fwdTextType = FWDTextType.BodyBold,
            colorStyle = MaterialTheme.colors.onError,
        )
    }

    @Preview
    @Composable
    fun CyberVerifyPreview() {

        CyberVerifyScreen(CyberVerifyUiState(),
            PaymentMethodState())
    }


    /**
     * weight(1f) gives the first text the width the second leaves free, so "Complimentary" sits at
     * the row's end.
     */
    val myselfRowLambda: @Composable RowScope.() -> Unit = {
        FwdTextComposables.FwdText(
            text = "Myself", fwdTextType = FWDTextType.Body1, modifier = Modifier.weight(1f),
            fontSize = packInt(14)
        )
        FwdTextComposables.FwdText(
            text = "Complimentary", fwdTextType = FWDTextType.BodyBold,
            colorStyle = MaterialTheme.colors.onSecondary
        )

    }
}
