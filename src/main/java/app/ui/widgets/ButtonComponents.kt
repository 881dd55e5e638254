/*
 * Provides reusable Jetpack Compose button and surface widgets built on Material components, each
 * stateless and driven only by its parameters and callbacks. Most of them take text as a string
 * resource id and resolve it with stringResource when composed. Fixed heights, fill-width defaults
 * and theme-based fallback colours keep the buttons sized and coloured alike. The second
 * BorderedSurface overload builds a close button by passing an icon and a click handler to the
 * first, which owns the border, background, clip and optional click.
 */
package app.ui.widgets

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belrelin.codigo.ui.common.FWDTextType
import app.theme.AppColors
import app.theme.AppElevation
import app.theme.AppRadius
import app.theme.AppTypography
import app.theme.SmallPaddings

// Clickable label with an optional icon
@Composable
fun LabelButton(
    value: String,
    modifier: Modifier = Modifier,
    @StringRes resId: Int? = null,
    type: FWDTextType = FWDTextType.Body1,
    backgroundColor: Color = MaterialTheme.colors.surface,
    textColor: Color = MaterialTheme.colors.onSurface,
    @DrawableRes iconRes: Int? = null,
    paddingHorizontal : Dp = SmallPaddings.PaddingTiny.dp,
    paddingVertical : Dp = SmallPaddings.PaddingTiny.dp,
    onClick: () -> Unit,
) {
    // An empty value falls back to the resource text, shown dimmed
    val isEmptyWithRes = value.isEmpty() && resId != null
    // The Surface draws the rounded background and elevation, while the Row below clips to the
    // same shape so the click ripple stays inside the rounded corners.
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium.copy(CornerSize(AppRadius.ButtonRadius)),
        color = backgroundColor,
        elevation = AppElevation.SurfaceElevation,
    ) {
        // clickable comes before padding, so the padded area also reacts to taps, not just the
        // text and icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium.copy(CornerSize(AppRadius.ButtonRadius)))
                .clickable(onClick = onClick)
                .padding(horizontal = paddingHorizontal, vertical = paddingVertical),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, true) gives the text all width left over after the icon, so long text
            // ellipsizes instead of pushing the icon out. With value "" and resId set, the
            // resource text shows in onSurface at 50% alpha and textColor is ignored. With value
            // "" and no resId, an empty string shows in textColor.
            FwdText(
                text = if (isEmptyWithRes) stringResource(id = resId!!) else value,
                modifier = Modifier.weight(1f, true),
                type = type,
                color = if (isEmptyWithRes) MaterialTheme.colors.onSurface.copy(alpha = 0.5f) else textColor,
                overflow = TextOverflow.Ellipsis,
            )
            if (iconRes != null) {
                // The icon is always tinted with the theme primary colour, whatever textColor is.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = "more",
                    tint = MaterialTheme.colors.primary
                )
            }
        }
    }
}

/**
 * A full-width (or fixed-width) filled button with a resource label and a default height of 56.dp.
 */
@Composable
fun TextOnlyButton(
    @StringRes resId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonWidth: Dp? = null,
    textStyle: TextStyle = AppTypography.typography.button.copy(fontSize = 18.sp),
    buttonHeight: Dp = 56.dp,
    enabled: Boolean = true,
    textColor: Color = MaterialTheme.colors.onPrimary,
    backgroundColor: Color = MaterialTheme.colors.primary,
) {
    // A non-null buttonWidth gives a fixed width, so 120.dp yields a 120dp button; null makes the
    // button fill its parent's width.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(buttonHeight)
            .let { if (buttonWidth != null) it.width(buttonWidth) else it.fillMaxWidth() },
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
        ),
    ) {
        // Passing textColor here sets the label colour directly, so only the background comes from
        // the button colours.
        Text(
            text = stringResource(id = resId),
            color = textColor,
            style = textStyle
        )
    }
}

@Composable
fun LoadingButton(
    @StringRes resId: Int,
    modifier: Modifier = Modifier,
    loading : Boolean = false,
    onClick: () -> Unit,
    buttonWidth: Dp? = null,
    textStyle: TextStyle = AppTypography.typography.button.copy(fontSize = 18.sp),
    buttonHeight: Dp = 56.dp,
    // The button is enabled only when this is true and it is not loading
    enabled: Boolean = true,
    textColor: Color = MaterialTheme.colors.onPrimary,
    backgroundColor: Color = MaterialTheme.colors.primary,
) {
    // While loading, the button is disabled even if enabled is true, which blocks repeated clicks
    // during the operation.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(buttonHeight)
            .let { if (buttonWidth != null) it.width(buttonWidth) else it.fillMaxWidth() },
        enabled = enabled && !loading,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
        ),
    ) {
        // The spinner replaces the label rather than sitting beside it, and the fixed buttonHeight
        // keeps the button from changing height when the content swaps.
        if(loading){
            // A 24dp spinner with a 3dp stroke in a fixed theme colour, independent of textColor.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = AppColors.Color01,
                strokeWidth = 3.dp
            )
        }
        else {
            Text(
                text = stringResource(id = resId),
                color = textColor,
                style = textStyle
            )
        }
    }
}
/**
 * A rounded box with a border and background that becomes clickable only when onClick is non-null.
 */
@Composable
fun BorderedSurface(
    modifier: Modifier = Modifier,
    borderColor: Color = MaterialTheme.colors.onBackground.copy(alpha = 0.25f),
    borderWidth: Dp = 1.dp,
    backgroundColor: Color = Color.White,
    cornerRadius: Dp = AppRadius.SurfaceRadius,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // The border modifier draws after its inner content, so the border lies over the background.
    // The clip comes last so that a clickable added below gets its ripple clipped to the rounded
    // shape.
    val shapedModifier = modifier
        .border(borderWidth, borderColor, RoundedCornerShape(cornerRadius))
        .background(backgroundColor, RoundedCornerShape(cornerRadius))
        .clip(RoundedCornerShape(cornerRadius))
    // Without onClick, no clickable modifier is added, so the box has no ripple and no click
    // handling.
    Box(
        modifier = if (onClick != null) shapedModifier.clickable(onClick = onClick) else shapedModifier
    ) {
        content()
    }
}


/** The bordered close (X) button: a [BorderedSurface] holding a close icon that calls [onClose]. */
@Composable
fun BorderedSurface(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // This resolves to the first overload because it passes a content lambda, using the default
    // border, white background and corner radius.
    BorderedSurface(modifier = modifier, onClick = onClose) {
        // With 8dp padding around the Material icon's default 24dp size, the close button is about
        // 40dp square.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier.padding(8.dp)
        )
    }
}


/**
 * A full-width, 56dp outlined button whose content is only the resource text.
 */
@Composable
fun OutlinedIconButton(
    @StringRes resId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    // Accepted but not applied to the layout
    alignment: Alignment = Alignment.Center,
    horizontalPadding: Dp = 24.dp,
    backgroundColor: Color? = null,
    contentColor: Color? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    textStyle: TextStyle = MaterialTheme.typography.button.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium),
    onClickBtn: () -> Unit
) {
    // Padding is applied before fillMaxWidth, so on a 360dp-wide parent the default 24dp padding
    // gives a 312dp button. The border is primary when enabled and onSurface at 12% alpha when
    // disabled. Null colour parameters fall back to the theme surface and primary colours.
    OutlinedButton(
        onClick = onClickBtn,
        modifier = modifier
            .padding(horizontal = horizontalPadding)
            .fillMaxWidth()
            .height(56.dp),
        enabled = enabled,
        border = BorderStroke(
            1.dp,
            if (enabled) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor ?: MaterialTheme.colors.surface,
            contentColor = contentColor ?: MaterialTheme.colors.primary,
        ),
        contentPadding = contentPadding,
        ){
        // No colour is set here, so the text takes the content colour supplied by the outlined
        // button colours.
        Text(
            text = stringResource(id = resId),
            style = textStyle
        )
    }
}

/**
 * The same layout and colour rules as OutlinedIconButton, but with a plain string title preceded
 * by a drawable icon.
 */
@Composable
fun OutlinedTitleButton(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int,
    // Accepted but not applied to the layout
    alignment: Alignment = Alignment.Center,
    horizontalPadding: Dp = 24.dp,
    backgroundColor: Color? = null,
    contentColor: Color? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    textStyle: TextStyle = MaterialTheme.typography.button,
    onClickBtn: () -> Unit
) {
    OutlinedButton(
        onClick = onClickBtn,
        modifier = modifier
            .padding(horizontal = horizontalPadding)
            .fillMaxWidth()
            .height(56.dp),
        enabled = enabled,
        border = BorderStroke(
            1.dp,
            if (enabled) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor ?: MaterialTheme.colors.surface,
            contentColor = contentColor ?: MaterialTheme.colors.primary,
        ),
        contentPadding = contentPadding,
    ){
        // The icon tint is a fixed theme colour, so contentColor affects only the title text.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = title,
            modifier = Modifier.size(24.dp),
            tint = AppColors.Color01
        )
        Spacer(modifier = Modifier.width(8.dp)) // Space between icon and text
        Text(text = title, style = textStyle) // Button title
    }
}
