/*
 * Builds the account screens with Jetpack Compose. UnlinkAccountScreen stacks a scrolling list
 * under a bottom-aligned unlink button. The list's first item is AccountDetailsScreen, and the
 * items after it come from ComposePreviewLambdas. AccountDetailsScreen shows a top bar above a
 * BankAccountCard. Back and unlink actions are only passed on as callbacks, and no state is kept
 * here.
 */
package app.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.Image
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.policy.details.PrimaryActionButton
import app.theme.AppColors
import app.theme.screenContentColor
import app.ui.widgets.showTopAppBar

@Composable
fun AccountDetailsScreen(onClickBack: () -> Unit) {
    // The column wraps its content height, so as a list item it takes only the height of the top
    // bar, spacer and card.
    Column(
        Modifier
            .wrapContentHeight()
            .background(AppColors.Color02, shape = RectangleShape)
    ) {
       // The bar uses the same Color02 as the column behind it, so the header reads as one block;
       // its navigation button calls onClickBack.
       showTopAppBar(
            title = "Account details",
            backgroundColor = AppColors.Color02,
            navigationButtonIconClick = onClickBack
        )

        Spacer(Modifier.height(16.dp))

        // Bank name and account type are fixed literals, so every caller shows the same account.
        BankAccountCard(
            modifier = Modifier.padding(horizontal = 20.dp),
            bankName = "DBS",
            accountType = "POS Savings Account"
        )
    }

}

@Composable
fun UnlinkAccountScreen(onClickBack: () -> Unit, unlinkAccount: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        contentColor = screenContentColor
    ) {
        // The Box lets the button be layered over the list; it is drawn after the LazyColumn, so
        // it paints above any list content at the bottom.
        Box(
            Modifier
                .fillMaxSize()
        ) {
            LazyColumn {
                item { AccountDetailsScreen(onClickBack) }
                // Items are shown in the order these calls are made.
                item(content = ComposePreviewLambdas.spacerItemLambda)
                item(content = ComposePreviewLambdas.nameItemLambda)

                item(content = ComposePreviewLambdas.numericItemLambda)
                item(content = ComposePreviewLambdas.spacerItemLambdaB)

                item(content = ComposePreviewLambdas.numericItemLambdaB)

                item(content = ComposePreviewLambdas.previewContentLambda)
            }
            // Only bottom padding is set, so the button sits 20dp above the bottom edge of the
            // full-size Box, centred horizontally.
            PrimaryActionButton(
                text = R.string.un_link_account,
                modifier = Modifier
                    .padding(0.dp, 0.dp, 0.dp, 20.dp)
                    .align(Alignment.BottomCenter),
                onClick = unlinkAccount
            )
        }
    }
}

@Composable
fun BankAccountCard(
    modifier: Modifier = Modifier,
    bankName: String,
    accountType: String
) {
    // Starts from the theme's small shape, then rounds just the top corners by 15dp and squares
    // off the bottom ones.
    val shape =
        MaterialTheme.shapes.small.copy(
            topStart = CornerSize(15.0f.dp),
            topEnd = CornerSize(15.0f.dp),
            bottomEnd = CornerSize(0.0f.dp),
            bottomStart = CornerSize(0.0f.dp)
        )

    // The card fills whatever width is left after the caller's modifier. With the 20dp horizontal
    // padding from AccountDetailsScreen, it spans the width minus 40dp.
    Card(
        shape = shape,
        backgroundColor = AppColors.Color01,
        contentColor = AppColors.Color07,
        modifier = modifier.fillMaxWidth(1f)
    ) {
        Row(
            Modifier.fillMaxWidth(1f).padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_bank),
                contentDescription = "bank_ic",
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            // After the 24dp icon and 12dp gap, this column takes the rest of the row's width.
            Column(modifier = Modifier.fillMaxWidth(1f)) {
                // Both texts share an 18sp size and 22sp line height. Only the weight differs,
                // with W800 here against W600 for the account type, so the bank name stands out.
                Text(
                    text = bankName,
                    style = MaterialTheme.typography.h3.copy(
                        fontSize = 18.sp,
                        lineHeight = 22.sp,
                        fontWeight = FontWeight.W800
                    )
                )

                Text(
                    text = accountType,
                    style = MaterialTheme.typography.h3.copy(
                        fontSize = 18.sp,
                        lineHeight = 22.sp,
                        fontWeight = FontWeight.W600
                    )
                )
            }
        }
    }
}
