/*
 * Shared Jetpack Compose building blocks for screens: a back-arrow header, text fields with an
 * optional label, error text and delayed auto-focus, a password field with a show/hide toggle, a
 * bottom-anchored action button, a dismissible illustrated card, an image banner with an overlaid
 * header, and an HTML text view. The labeled fields compose a bold label, a spacer and one of two
 * field composables, one over a String and one over a TextFieldValue, and both of those wrap
 * Material OutlinedTextField. Every text field routes its optional FocusRequester through
 * withFocusRequester. When a requester is given, the field launches a one-time effect that
 * requests focus after 500 ms. HtmlText wraps a platform TextView and uses dpToPx to size the
 * bullet spans it puts into the parsed HTML.
 */
package app.ui.widgets

import com.belrelin.codigo.R
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.theme.AppColors
import app.theme.AppTypography
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.belrelin.codigo.ui.common.FWDTextType
import com.microsoft.clarity.modifiers.clarityMask
import kotlinx.coroutines.delay

/**
 * Fixed 56dp-tall row with a back arrow button and a title from a string resource; the title is
 * styled at 18sp in color_212121, and onClickBack is the only callback.
 */
@Composable
fun BackHeader(
    @StringRes titleRes: Int,
    onClickBack: () -> Unit
) {
    // spacedBy(0.dp) adds no extra gap between the icon button and the title.
    Row(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // fillMaxHeight(1f) stretches the button's touch area over the full 56dp row height.
        IconButton(onClick = onClickBack, modifier = Modifier.fillMaxHeight(1f)) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }
        Text(
            text = stringResource(id = titleRes),
            style = AppTypography.styles.emphasis.copy(color = colorResource(id = R.color.color_212121), fontSize = 18.sp)
        )
    }
}

/**
 * Outlined text field over a plain String, with an animated error line underneath. The caller owns
 * the text: value is shown as given and each edit is only reported through onValueChanged, so the
 * field shows nothing new until the caller recomposes with the updated value. The default colors
 * read enabled, which Kotlin allows because enabled is declared earlier, so a disabled field gets
 * the disabledBackground fill unless colors is passed explicitly.
 */
@Composable
fun EditTextField(
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    @StringRes placeholderRes: Int? = null,
    placeholderText: String? = null,
    value: String,
    singleLine: Boolean = true,
    isError: Boolean,
    supportingText: String? = null,
    focusRequester: FocusRequester? = null,
    maxLines: Int = 1,
    enabled: Boolean = true,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        backgroundColor = if (enabled) Color.White else AppColors.disabledBackground,
        disabledBorderColor = AppColors.disabledBorder
    ),
    onValueChanged: (String) -> Unit,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // The caller's modifier sizes and places the whole column, field and error line together.
    Column(modifier = modifier) {
        // The field fills the width, then attaches the focus requester, then applies clarityMask.
        // The placeholder uses placeholderRes over placeholderText and falls back to an empty
        // string, and it wraps to two lines only when singleLine is false.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChanged,
            modifier = Modifier
                .fillMaxWidth()
                .withFocusRequester(focusRequester)
                .clarityMask(),
            enabled = enabled,
            textStyle = AppTypography.styles.regular.copy(fontSize = 16.sp),
            placeholder = {
                Text(
                    text = placeholderRes?.let { stringResource(it) } ?: placeholderText ?: "",
                    maxLines = if (singleLine) 1 else 2,
                    style = AppTypography.styles.regular.copy(color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f), fontSize = 16.sp)
                )
            },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            colors = colors
        )
        // The error line animates in and out with isError; with isError true but supportingText
        // null, the animated block is empty and only the field's own error colors show.
        AnimatedVisibility(visible = isError) {
            if (supportingText != null) {
                Column {
                    // 8dp gap separates the error text from the field outline.
                    Spacer(modifier = Modifier.height(8.dp))
                    // focusable(false) keeps keyboard focus from landing on the error message.
                    Text(
                        text = supportingText,
                        modifier = Modifier.focusable(false),
                        color = AppColors.errorText,
                        style = AppTypography.styles.emphasis.copy(fontSize = 12.sp, fontWeight = AppTypography.accentWeight, lineHeight = 13.sp)
                    )
                }
            }
        }
        if (focusRequester != null) {
            // Keyed on Unit, so the effect runs once when the field enters composition; passing a
            // different requester later does not re-run it.
            LaunchedEffect(Unit) {
                // Focus is requested 500 ms after the field first composes; if the field leaves
                // composition before then, the coroutine is cancelled and no request is made.
                delay(500)
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * Same layout as EditTextField but over a TextFieldValue, so the caller also controls the
 * selection. Its colors are built inside rather than taken as a parameter, and the placeholder
 * must be a string resource.
 */
@Composable
fun EditTextFieldTextFieldState(
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    @StringRes placeholderRes: Int,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    singleLine: Boolean = true,
    isError: Boolean,
    supportingText: String? = null,
    focusRequester: FocusRequester? = null,
    maxLines: Int = 1,
    enabled: Boolean = true,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    Column(modifier = modifier) {
        // Built on each composition from enabled, so toggling enabled switches between a white and
        // a disabledBackground fill, with disabledBorder when disabled.
        val colors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = if (enabled) Color.White else AppColors.disabledBackground,
            disabledBorderColor = AppColors.disabledBorder
        )
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .withFocusRequester(focusRequester)
                .clarityMask(),
            enabled = enabled,
            textStyle = AppTypography.styles.regular.copy(fontSize = 16.sp),
            placeholder = {
                Text(
                    text = stringResource(id = placeholderRes),
                    style = AppTypography.styles.regular.copy(color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f), fontSize = 16.sp)
                )
            },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            colors = colors
        )
        // Shows only when isError is true and supportingText is non-null; here the message is
        // drawn in color_9E9E9E.
        AnimatedVisibility(visible = isError) {
            if (supportingText != null) {
                Column {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = supportingText,
                        modifier = Modifier.focusable(false),
                        color = colorResource(id = R.color.color_9E9E9E),
                        style = AppTypography.styles.emphasis.copy(fontSize = 12.sp, fontWeight = AppTypography.accentWeight, lineHeight = 13.sp)
                    )
                }
            }
        }
        if (focusRequester != null) {
            // Same one-time delayed focus request as in EditTextField, keyed on Unit.
            LaunchedEffect(Unit) {
                delay(500)
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * Top of a screen: a remote image across the width, with a back header and a large header text
 * laid over it. imgContent is handed to the image request as its data, and imageRes is shown both
 * while loading and on failure, so a failed load still leaves the local banner in place.
 */
@Composable
fun guestIllustrationContent(@StringRes backTitleRes: Int,
                             @StringRes headerRes: Int,
                             modifier: Modifier = Modifier,
                             imgContent: String,
                             onClickBack: () -> Unit,
                             @DrawableRes imageRes: Int = R.drawable.img_header_banner
) {
    // The outer Box stacks its children, so the Column declared second is drawn on top of the
    // image.
    Box(modifier = modifier) {
        // This box aligns the image to the end edge over an AppColors.background fill.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppColors.background, shape = RectangleShape),
            contentAlignment = Alignment.CenterEnd
        ) {
            // ContentScale.FillWidth scales the image to the full width inside a 250dp-tall slot.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(imgContent).build(),
                contentDescription = "guest_illustration",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.dp),
                placeholder = painterResource(id = imageRes),
                error = painterResource(id = imageRes),
                contentScale = ContentScale.FillWidth
            )
        }
        // BackHeader comes first so it sits at the top, with the header text below it, both over
        // the image.
        Column {
            BackHeader(backTitleRes, onClickBack)
            // Header text gets 20dp side padding, the Header3 text type, the primary color and
            // 28sp.
            FwdText(stringResource(id = headerRes), Modifier.padding(horizontal = 20.dp), FWDTextType.Header3, AppColors.primary, 28.sp)
        }
    }
}

/**
 * Full-height area that pins a 56dp button, by default to the bottom center, with 24dp side
 * padding and 24dp below it. The outer Box takes the full height its parent offers, so the
 * alignment is measured against that height and not against the button's own size.
 */
@Composable
fun ActionButton(
    @StringRes btnRes: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    alignment: Alignment = Alignment.BottomCenter,
    horizontalPadding: Dp = 24.dp,
    onClickBtn: () -> Unit
) {
    // fillMaxHeight(1f) is appended to the caller's modifier, which lets the button drop to the
    // bottom.
    Box(modifier = modifier.fillMaxHeight(1f)) {
        // Declared first, so this full-size box lies beneath the button; its clickable is created
        // with enabled = false and an empty handler.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .fillMaxHeight(1f)
                .clickable(enabled = false, onClick = {})
        ) {}
        // alignment places the button column inside the full-height box; for example,
        // Alignment.TopCenter puts it at the top with the 24dp spacer under it.
        Column(modifier = Modifier.align(alignment)) {
            // enabled goes straight to Button, so when false the button stays visible but ignores
            // clicks.
            Button(
                onClick = onClickBtn,
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
                    .fillMaxWidth()
                    .height(56.dp),
                enabled = enabled
            ) {
                Text(text = stringResource(id = btnRes), style = AppTypography.styles.emphasis)
            }
            // Keeps 24dp between the button and the bottom edge when the button is bottom-aligned.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Card with a close button at the top end, a fixed-size centered image and a title below the
 * image. The default style is computed from textSize, so textSize only takes effect when style is
 * not passed; for example, textSize = 20 with the default style gives 20sp emphasis text.
 */
@Composable
fun DismissibleCard(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    textSize: Int = 24,
    style: TextStyle = AppTypography.styles.emphasis.copy(fontSize = textSize.sp),
    @DrawableRes imageRes: Int,
    onClickDismiss: () -> Unit,
    width: Dp = 150.dp,
    height: Dp = 190.dp,
    topMargin: Dp = 0.dp,
    contentScale: ContentScale = ContentScale.FillHeight
) {
    // fillMaxWidth is appended to the caller's modifier, so the card always spans the available
    // width.
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // The three references let the close button, image and title be positioned relative to
        // each other.
        val (closeRef, textRef, imageRef) = createRefs()
        // onClickDismiss is the only callback, so hiding the card is up to the caller.
        IconButton(
            onClick = onClickDismiss,
            modifier = Modifier.constrainAs(closeRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            enabled = true
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = "ic_nric_content",
            modifier = Modifier
                .constrainAs(imageRef) {
                    // topMargin pushes the image down from the top, and the start and end links
                    // center it horizontally at the given width, e.g. 150dp wide inside a wider
                    // parent.
                    top.linkTo(parent.top, margin = topMargin)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .width(width)
                .height(height),
            contentScale = contentScale
        )
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier
                .wrapContentWidth()
                .constrainAs(textRef) {
                    // The title starts directly under the image and is bounded by the parent start
                    // and the close button's start, so its wrapped width sits between those two
                    // anchors.
                    top.linkTo(imageRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(closeRef.start)
                },
            style = style
        )
    }
}

/**
 * Renders an HTML string in a platform TextView inside Compose, taking size, alignment, weight,
 * line height and color from a Compose TextStyle. Links respond to taps through LinkMovementMethod
 * and are colored AppColors.primary.
 */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    lineSpacingMultiplier: Float = 1f,
    style: TextStyle = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface),
    sizeInDp: Boolean = false,
    onClick: () -> Unit = {}
) {
    // factory runs once per view instance, so size, gravity, font, spacing and the click handler
    // are fixed from the first style and sizeInDp; when update runs again it reapplies only the
    // parsed HTML and the text color.
    AndroidView(
        factory = { context ->
            // Extra spacing between lines: line height minus font size minus 3sp, never negative
            val lineSpacingExtra = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                maxOf(style.lineHeight.value - style.fontSize.value - 3f, 0f).toInt().toFloat(),
                context.resources.displayMetrics
            )
            val textGravity = when (style.textAlign) {
                // Only Center and End change gravity; any other TextAlign, including Justify and
                // Right, falls back to START.
                TextAlign.Center -> Gravity.CENTER
                TextAlign.End -> Gravity.END
                else -> Gravity.START
            }
            val fontWeight = style.fontWeight
            val font = ResourcesCompat.getFont(
                context,
                if (fontWeight != FontWeight.W900 && (fontWeight == AppTypography.accentWeight || fontWeight != FontWeight.W500)) R.font.poppins_semi_bold else R.font.poppins_medium
            )
            TextView(context).apply {
                // sp follows the user's font scale and dip does not; e.g. fontSize 16 at font
                // scale 1.3 renders as 20.8dp in sp, but stays 16dp with sizeInDp.
                if (!sizeInDp) {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.value)
                } else {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, style.fontSize.value)
                }
                // The extra spacing computed above is added to each line, and the multiplier
                // scales the line height; e.g. lineHeight 24sp and fontSize 16sp give 24 − 16 − 3
                // = 5sp extra, while lineHeight 18sp gives −1, which is clamped to 0.
                setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                this.gravity = textGravity
                // Font comes from the weight test above: W900 always gets poppins_medium; W500
                // gets poppins_medium unless it equals AppTypography.accentWeight; any other
                // weight, or a null weight, gets poppins_semi_bold.
                typeface = font
                // The listener is set on the whole view, separately from the link handling done by
                // the movement method.
                setOnClickListener { onClick() }
                setLinkTextColor(AppColors.primary.toArgb())
                // LinkMovementMethod is what makes URL spans from the parsed HTML respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        },
        modifier = modifier,
        update = { textView ->
            val spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
            val spannable = SpannableStringBuilder(spanned)
            val list = spannable.getSpans(0, spannable.length, BulletSpan::class.java)
            for (span in list) {
                // Each BulletSpan from the compact-mode HTML parse is replaced by a
                // CircleBulletSpan over the same range; start and end are read before removeSpan
                // because a detached span no longer reports its position.
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                spannable.removeSpan(span)
                // The new span gets 3dp and 8dp converted to pixels with dpToPx, and
                // SPAN_INCLUSIVE_EXCLUSIVE so text inserted at its start joins the span while text
                // inserted at its end does not.
                spannable.setSpan(CircleBulletSpan(dpToPx(textView.context, 3), dpToPx(textView.context, 8)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            textView.text = spannable
            textView.setTextColor(style.color.toArgb())
        }
    )
}

/**
 * Bold 16sp label above an EditTextField. When labelRes is set it is used instead of labelText,
 * and inside EditTextField placeholderRes is likewise used instead of placeholderText. colors is
 * computed here from enabled and passed through, so EditTextField's own default colors are not
 * used.
 */
@Composable
fun LabeledTextField(
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int? = null,
    labelText: String = "",
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    @StringRes placeholderRes: Int? = null,
    placeholderText: String = "",
    value: String,
    isError: Boolean,
    enabled: Boolean = true,
    supportingText: String? = null,
    singleLine: Boolean = true,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        backgroundColor = if (enabled) Color.White else AppColors.disabledBackground,
        disabledBorderColor = AppColors.disabledBorder
    ),
    focusRequester: FocusRequester? = null,
    onValueChanged: (String) -> Unit,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    spacing: Dp? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    Column(modifier = modifier) {
        Text(
            text = labelRes?.let { stringResource(it) } ?: labelText,
            modifier = Modifier.wrapContentWidth(),
            style = AppTypography.styles.regular.copy(fontSize = 16.sp, fontWeight = FontWeight.W700)
        )
        // When spacing is null, the gap between label and field is 8dp.
        Spacer(modifier = Modifier.height(spacing ?: 8.dp))
        // An empty Modifier is passed, so the caller's modifier applies only to the outer Column.
        EditTextField(
            modifier = Modifier,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            placeholderRes = placeholderRes,
            placeholderText = placeholderText,
            value = value,
            singleLine = singleLine,
            isError = isError,
            supportingText = supportingText,
            focusRequester = focusRequester,
            enabled = enabled,
            colors = colors,
            onValueChanged = onValueChanged,
            keyboardActions = keyboardActions,
            keyboardOptions = keyboardOptions,
            visualTransformation = visualTransformation
        )
    }
}

/**
 * Same label-over-field layout as LabeledTextField, but over a TextFieldValue through
 * EditTextFieldTextFieldState, with a required label resource and no colors or singleLine
 * parameter, so the inner field is always single line.
 */
@Composable
fun PlainTextField(
    @StringRes labelRes: Int,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    @StringRes placeholderRes: Int,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    isError: Boolean,
    enabled: Boolean = true,
    supportingText: String? = null,
    focusRequester: FocusRequester? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    spacing: Dp? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = labelRes),
            modifier = Modifier.wrapContentWidth(),
            style = AppTypography.styles.regular.copy(fontSize = 16.sp, fontWeight = FontWeight.W700)
        )
        Spacer(modifier = Modifier.height(spacing ?: 8.dp))
        // No colors or maxLines are passed, so the inner field builds its colors from enabled and
        // keeps maxLines at 1.
        EditTextFieldTextFieldState(
            modifier = Modifier,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            placeholderRes = placeholderRes,
            value = value,
            onValueChange = onValueChange,
            isError = isError,
            supportingText = supportingText,
            focusRequester = focusRequester,
            enabled = enabled,
            keyboardActions = keyboardActions,
            keyboardOptions = keyboardOptions,
            visualTransformation = visualTransformation
        )
    }
}

/**
 * Labeled password entry: a bold label from passwordRes, an 8dp gap, then PasswordInputField. The
 * caller's modifier goes only to the Column, and the input field always fills the available width.
 */
@Composable
fun PasswordTextField(
    modifier: Modifier = Modifier,
    password: String,
    @StringRes passwordRes: Int,
    isError: Boolean,
    @StringRes placeholderRes: Int? = null,
    focusRequester: FocusRequester? = null,
    onValueChange: (String) -> Unit,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = passwordRes),
            modifier = Modifier.wrapContentWidth(),
            style = AppTypography.styles.regular.copy(fontSize = 16.sp, fontWeight = FontWeight.W700)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Focus, keyboard options and actions pass straight through; there is no enabled or
        // supportingText parameter here, so errors show only through the field's error colors.
        PasswordInputField(
            password = password,
            isError = isError,
            placeholderRes = placeholderRes,
            onValueChange = onValueChange,
            focusRequester = focusRequester,
            keyboardActions = keyboardActions,
            keyboardOptions = keyboardOptions
        )
    }
}

/**
 * Password field that keeps its own show/hide state, while the caller owns the text through
 * password and onValueChange. It is always single line, defaults to the Password keyboard type,
 * and has no modifier parameter, so its parent decides where it goes.
 */
@Composable
fun PasswordInputField(
    password: String,
    isError: Boolean = false,
    @StringRes placeholderRes: Int? = null,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
) {
    // rememberSaveable keeps the visibility choice across configuration changes and saved-state
    // restoration; the field starts hidden when it first appears.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    // While hidden, a new PasswordVisualTransformation is created on each recomposition and masks
    // every character; while visible, the text is shown as typed.
    val effectiveVisual = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()

    // With placeholderRes null, the placeholder lambda composes nothing, so an empty field shows
    // no hint; the hint uses the onSurface color at ContentAlpha.medium.
    OutlinedTextField(
        value = password,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .withFocusRequester(focusRequester)
            .clarityMask(),
        textStyle = AppTypography.styles.regular.copy(fontSize = 16.sp),
        placeholder = { placeholderRes?.let { Text(text = stringResource(it), color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)) } },
        trailingIcon = {
            val icon = painterResource(id = if (passwordVisible) R.drawable.ic_password_visible else R.drawable.ic_password_hidden)
            val description = if (passwordVisible) "Hide password" else "Show password"
            IconButton(onClick = { passwordVisible = !passwordVisible }) {
                // Tapping flips passwordVisible, which swaps the masking, the icon between
                // ic_password_visible and ic_password_hidden, and the description text.
                Icon(painter = icon, contentDescription = description)
            }
        },
        isError = isError,
        visualTransformation = effectiveVisual,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true
    )
    // This effect sits beside the OutlinedTextField instead of inside a Column, but it behaves the
    // same way: one request after 500 ms, keyed on Unit.
    if (focusRequester != null) {
        LaunchedEffect(Unit) {
            delay(500)
            focusRequester.requestFocus()
        }
    }
}

/**
 * Attaches the given requester, or, when it is null, a newly created FocusRequester that no caller
 * holds; the field still has a focusRequester modifier, but nothing outside can move focus through
 * that instance.
 */
fun Modifier.withFocusRequester(focusRequester: FocusRequester?): Modifier {
    return this.then(if (focusRequester == null) Modifier.focusRequester(FocusRequester()) else Modifier.focusRequester(focusRequester))
}

/**
 * Converts whole dp to pixels using the display density and truncates toward zero; e.g. at density
 * 2.75, 3dp gives 8.25 and returns 8, and 8dp returns 22.
 */
fun dpToPx(context: android.content.Context, dp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
