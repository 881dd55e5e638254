/*
 * Holds composable lambdas with fixed sample content and no state. Three private ones render
 * account screens and a bank card with empty callbacks and blank strings. Six public lambdas on
 * the imported item scope each draw either a 12dp spacer or a labelled value.
 */
package app.account.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope as c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.R
import app.edit.ui.LabeledValue as LabelledValue

object ComposePreviewLambdas {

/**
 * Both arguments are passed by position as no-op lambdas, so nothing in the screen reacts.
 */
private val previewContentA  = @Composable {
    UnlinkAccountScreen(
        {},
        {}
    )
}


private  val previewContentB  = @Composable {
    BankAccountCard(
        modifier = Modifier.padding(12.dp),
        bankName = "",
        accountType = ""
    )
}

private  val previewContentC  = @Composable {
    AccountDetailsScreen(
        onClickBack = {}
    )
}

val numericItemLambdaB: @Composable c_2.() -> Unit = {
    Spacer(
        Modifier.height(12.dp)
    )
}

/**
 * Despite the name, this draws the mobile-number row rather than a spacer.
 */
val spacerItemLambdaB: @Composable c_2.() -> Unit = {
    LabelledValue(
        labelRes = R.string.mobile_number,
        value = "123456789"
    )
}

val numericItemLambda: @Composable c_2.() -> Unit = {
    Spacer(
        Modifier.height(12.dp)
    )
}

val nameItemLambda: @Composable c_2.() -> Unit = {
    LabelledValue(
        labelRes = R.string.name,
        value = "Alex Morgan"
    )
}

val previewContentLambda: @Composable c_2.() -> Unit = {
    LabelledValue(
        labelRes = R.string.id_number,
        value = "123456789"
    )
}

val spacerItemLambda: @Composable c_2.() -> Unit = {
    Spacer(
        Modifier.height(12.dp)
    )
}
}
