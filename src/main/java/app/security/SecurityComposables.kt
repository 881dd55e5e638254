/*
 * Wraps the security screens and the back icon in objects with a composable invoke operator, so
 * each can be called like a function. BackIconComposable draws the tinted back icon, and
 * backIconContent hands it to the IconButton in ScreenWithBack. ScreenComposable and
 * ConfirmComposable render the two screens with no-op callbacks, so taps there do nothing.
 */
package app.security

import com.belrelin.codigo.R

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme.AppColors

object SecurityComposables {

    /**
     * Kept as a lambda value so an IconButton content slot can take it directly;
     * BackIconComposable() here resolves to that object's invoke operator.
     */
    val backIconContent: @Composable () -> Unit = {
        BackIconComposable()
    }

    object BackIconComposable {
        @Composable
        operator fun invoke() {
            Icon(
                painter = painterResource(id = R.drawable.ongoing_back_ic),
                contentDescription = "back_ic",
                modifier = Modifier,
                tint = AppColors.Color01
            )
        }
    }

    /**
     * Renders ScreenWithBack alone; its back tap does nothing.
     */
    object ScreenComposable {
        @Composable
        operator fun invoke() {
            ScreenWithBack(
                onClickBack = EmptyPreviewAction
            )
        }
    }

    /**
     * Renders the full ConfirmationScreen; the back tap and the confirm tap both do nothing.
     */
    object ConfirmComposable {
        @Composable
        operator fun invoke(){
              ConfirmationScreen(
                  onClickBack = EmptyClickAction,
                  onClickConfirm = EmptyConfirmAction
              )
        }
    }
}
