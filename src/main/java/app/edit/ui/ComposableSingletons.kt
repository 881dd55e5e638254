/*
 * Holds fixed composable lambdas for a lazy list: a full-width spacer row painted with the theme
 * background, and rows that each pass a string-resource label and a hard-coded sample value to
 * LabeledValue. BackIconLambda draws the back-arrow drawable. The private lambdas render
 * EditorContent with editing off and an EmptyPlaceholder with an empty title, wiring every
 * callback to the NoOpLambda objects so taps do nothing. As vals of an object, each lambda is
 * created once and then shared by every caller.
 */
package app.edit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.belrelin.codigo.R

object ComposableSingletons {
    /**
     * Spacer row: the Column takes the whole width (fraction 1.0) and paints the theme background
     * with square corners, so the 12 dp gap shows that colour across the row.
     */
    val ItemLayoutLambda: @Composable LazyItemScope.() -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0F)
                    .background(
                        MaterialTheme.colors.background,
                        RectangleShape
                    )
            ) {
                Spacer(Modifier.height(12.dp))
            }
        }
    /**
     * This and the following item lambdas differ only in the label resource and the fixed text
     * they pass to LabeledValue.
     */
    val NameItemLambda: @Composable LazyItemScope.() -> Unit = {
            LabeledValue(
                labelRes = R.string.traveller_full_name_hint,
                value = "Jane Tan"
            )
    }
    val GenderItemLambda: @Composable LazyItemScope.() -> Unit = {
            LabeledValue(
                labelRes = R.string.singpass_label_gender,
                value = "Female"
            )
    }
    val DobItemLambda: @Composable LazyItemScope.() -> Unit = {
            LabeledValue(
                labelRes = R.string.singpass_label_dob,
                value = "12/12/1990"
            )
    }
    val NricItemLambda: @Composable LazyItemScope.() -> Unit = {
            LabeledValue(
                labelRes = R.string.traveller_nric,
                value = "S9012345A"
            )
    }
    val CitizenshipItemLambda: @Composable LazyItemScope.() -> Unit = {
            LabeledValue(
                labelRes = R.string.singpass_label_citizenship,
                value = "Singapore Citizen"
            )
    }
    val AddressItemLambda: @Composable LazyItemScope.() -> Unit = {
            LabeledValue(
                labelRes = R.string.singpass_label_address,
                value = "1 Sample Street #01-01 Singapore 000000"
            )
    }
    val CountryItemLambda: @Composable LazyItemScope.() -> Unit = {
            LabeledValue(
                labelRes = R.string.singpass_label_country,
                value = "Singapore"
            )
    }
    /**
     * The second argument is the icon's content description for accessibility services; null would
     * mark the icon as decorative.
     */
    val BackIconLambda: @Composable () -> Unit = {
            Icon(
                painterResource(R.drawable.ic_back_arrow),
                "back"
            )
    }
    /**
     * shouldEdit = false is passed explicitly because the state's default is true.
     */
    private val StateDisplayLambda: @Composable () -> Unit = {
                EditorContent(
                    SignPassVerifiedScreenState(
                        shouldEdit = false
                    ),
                    onClickEdit = NoOpLambda,
                    onBackPress = NoOpLambda2,
                    onClickConfirm = NoOpLambda3
                )
    }
    private val SampleNameLambda: @Composable () -> Unit = {
                LabeledValue(
                    labelRes = R.string.traveller_full_name_hint,
                    value = "John Lim"
                )
    }
    /**
     * The title is empty and the back press goes to a no-op object.
     */
    private val EmptyTextLambda: @Composable () -> Unit = {
                EmptyPlaceholder(
                    title = "",
                    onBackPress = NoOpLambda4
                )
    }
}
