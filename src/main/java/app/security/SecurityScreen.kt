/*
 * Lays out two security screens in Jetpack Compose. ScreenWithBack draws a back button, a fixed
 * headline, and a row that pairs a resource message with an illustration. ConfirmationScreen puts
 * ScreenWithBack at the top of a scrolling column, then two TitledText sections, a header line and
 * a confirm button. Both callbacks are forwarded unchanged: back goes to ScreenWithBack's button
 * and confirm goes to the bottom button. These functions hold no state; the callers own all
 * behaviour.
 */
package app.security

import com.belrelin.codigo.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.help.StyledText
import app.policy.details.PrimaryActionButton
import app.theme.AppColors
import app.theme.screenContentColor

@Composable
fun ScreenWithBack(
    onClickBack: () -> Unit
){
     // When the incoming max height is unbounded, as inside ConfirmationScreen's scrolling column,
     // fillMaxSize has no effect on height, so the box wraps its content's height there.
     Box(
         modifier = Modifier
             .fillMaxSize()
             .background(AppColors.Color02)
     ) {
         Column {
                        // The tap goes straight to the caller's callback; the icon lambda is the
                        // one shared from SecurityComposables.
                        IconButton(
                            onClick = onClickBack,
                            content = SecurityComposables.backIconContent
                        )
                      Spacer(modifier = Modifier.height(20.dp))
                   // The width is taken before the padding, so the padding sits inside it: in a
                   // 400dp column the element is 320dp wide and the text gets 280dp.
                   app.help.StyledText(
                       text = "Your security is our utmost concern.",
                       modifier = Modifier
                           .fillMaxWidth(0.8f)
                           .padding(
                               horizontal = 20.dp
                           ),
                       style = MaterialTheme.typography.h3.copy(
                           fontSize = 28.sp,
                           fontWeight = FontWeight.Black
                       ),
                       color = MaterialTheme.colors.onBackground
                   )
                      Spacer(modifier = Modifier.height(16.dp))
                      // Message text next to the illustration
                      Row(
                          modifier = Modifier.fillMaxWidth(),
                          horizontalArrangement = Arrangement.SpaceEvenly
                      ) {
                             // No color is set here, so the text takes the surrounding content
                             // color; inside ConfirmationScreen that is screenContentColor.
                             Text(
                                 text = stringResource(id = R.string.security_message),
                                 modifier = Modifier
                                     .fillMaxWidth(0.7f)
                                     .padding(
                                         top = 10.dp
                                     ),
                                 style = MaterialTheme.typography.h3.copy(
                                      fontSize = 18.sp,
                                      lineHeight = 22.sp,
                                      fontWeight = FontWeight.SemiBold
                                 )
                             )
                             Image(
                                 painter = painterResource(id = R.drawable.man_ic),
                                 contentDescription = "man_ic"
                             )
                      }
         }
     }
}

@Composable
fun ConfirmationScreen(
    onClickBack: () -> Unit,
    onClickConfirm: () -> Unit
){
    // Texts without an explicit color use this contentColor. The headline and the security header
    // override it with onBackground.
    Surface(
        contentColor = screenContentColor
    ) {
        // The whole page, including ScreenWithBack, scrolls as one column and can grow taller than
        // the screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
        ) {
                 ScreenWithBack(
                     onClickBack = onClickBack
                 )
                 Spacer(modifier = Modifier.height(20.dp))
                 // Uses the same 20dp side padding as the headline, so the sections line up with
                 // it.
                 TitledText(
                     modifier = Modifier.padding(
                         horizontal = 20.dp
                     ),
                     titleRes = R.string.scp_title,
                     bodyRes = R.string.scp_message
                 )
                 Spacer(modifier = Modifier.height(12.dp))
                 TitledText(
                     modifier = Modifier.padding(
                         horizontal = 20.dp
                     ),
                     titleRes = R.string.gdfp_title,
                     bodyRes = R.string.gdfp_message
                 )

                 Spacer(modifier = Modifier.height(20.dp))
                 Text(
                     text = stringResource(id = R.string.security_by_design_header),
                     modifier = Modifier
                         .fillMaxWidth()
                         .padding(horizontal = 20.dp),
                     style = MaterialTheme.typography.h3.copy(
                         color = MaterialTheme.colors.onBackground,
                         fontSize = 14.sp,
                         fontWeight = FontWeight.Medium
                     ),
                 )
                 Spacer(
                     modifier = Modifier
                         .height(24.dp)
                 )
             // Only bottom padding is given here; a tap calls onClickConfirm.
             PrimaryActionButton(
                 textRes = R.string.confirm,
                 modifier = Modifier.padding(
                     bottom = 20.dp
                 ),
                 onClick = onClickConfirm
             )
        }
    }
}

/**
 * titleRes and bodyRes must be string resource IDs; stringResource throws
 * Resources.NotFoundException if an ID does not resolve.
 */
@Composable
fun TitledText(
    modifier : Modifier = Modifier,
    titleRes : Int,
    bodyRes : Int
){
    // The caller's modifier goes on the column, so padding passed in wraps both the title and the
    // body.
    Column(
        modifier = modifier,
    ) {
          // Title and body are both 14sp and differ only in weight (Bold vs Medium), with 8dp
          // between them.
          Text(
              text = stringResource(id = titleRes),
              modifier = Modifier.fillMaxWidth(),
              style = MaterialTheme.typography.h3.copy(
                  fontSize = 14.sp,
                  fontWeight = FontWeight.Bold
              )
          )
          Spacer(modifier = Modifier.height(8.dp))
          Text(
              text = stringResource(id = bodyRes),
              modifier = Modifier.fillMaxWidth(),
              style = MaterialTheme.typography.h3.copy(
                  fontSize = 14.sp,
                  fontWeight = FontWeight.Medium
              ),
          )
    }
}
