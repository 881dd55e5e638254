package app.account.ui

import E.k0_2
import F.c_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.R
import app.edit.ui.LabeledValue as LabelledValue

private val previewContentA  = @Composable {
    fieldPair(
        {},
        {}
    )
}


private  val previewContentB  = @Composable {
    fieldValue(
        modifier = e_2.i(Modifier, 12.dp),
        label = "",
        value = ""
    )
}

private  val previewContentC  = @Composable {
    fieldSingle(
        selectedItem = {}
    )
}

val numericItemLambdaB: @Composable c_2.() -> Unit = {
    k0_2.d(
        f_2.h(Modifier, 12.dp)
    )
}

/**
 * The sample values here are preview placeholders.
 */
val spacerItemLambdaB: @Composable c_2.() -> Unit = {
    LabelledValue(
        labelRes = R.string.mobile_number,
        value = "123456789"
    )
}

/**
 * Same body as numericItemLambdaB but a separate instance. spacerItemLambda repeats it too.
 */
val numericItemLambda: @Composable c_2.() -> Unit = {
    k0_2.d(
        f_2.h(Modifier, 12.dp)
    )
}

/**
 * The sample name is placeholder text for preview only.
 */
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
    k0_2.d(
        f_2.h(Modifier, 12.dp)
    )
}
