package app.ui.widgets

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import app.colors.linkColor
import app.theme.AppTypography
import com.belrelin.codigo.ui.common.FWDTextType

/**
 * Composable function that renders annotated text built from multiple items: bold text, HTML text,
 * plain text and clickable text.
 *
 * @param fwdTexts The menu items to be rendered within the annotated text.
 * @param modifier The modifier to be applied to the annotated text composable.
 * @param text An optional separator appended between consecutive items.
 * @param style The text style to be applied to the annotated text.
 */
@Composable
fun FwdAnnotatedText(
    vararg fwdTexts: MenuItem2,
    modifier: Modifier = Modifier,
    text: String? = null,
    style: TextStyle = MaterialTheme.typography.h4,
) {
    // The string is rebuilt on every recomposition. Clickable ranges come from the order of the
    // appends below.
    val annotatedText = buildAnnotatedString {
        fwdTexts.forEachIndexed { index, it ->


            when (it) {
                is MenuItem2.TextMenuItem -> {

                    // Text items get only an ExtraBold weight. Colour and size come from the style
                    // passed to ClickableText.
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.ExtraBold,

                            )
                    ) {
                        append(it.text)
                    }
                }

                is MenuItem2.HeaderMenuItem -> append(
                    HtmlCompat.fromHtml(it.text, HtmlCompat.FROM_HTML_MODE_COMPACT),
                )

                is MenuItem2.FooterMenuItem -> append(it.text)
                is MenuItem2.ClickMenuItem -> {
                    // The annotation covers the text appended until pop()
                    pushStringAnnotation(
                        tag = it.text,
                        annotation = it.text,
                    )
                    // The link colour applies only to the clickable text, not to the separator
                    // appended after it.
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.linkColor(),
                        )
                    ) {
                        append(it.text)
                    }
                    // This pop() closes the annotation pushed above. Without it, the annotation
                    // would also cover every later item and separator, making them clickable for
                    // this item.
                    pop()
                }
            }
            // The separator goes only between items. With three items and text ", " the result is
            // "a, b, c", with nothing after the last one. A null separator joins items directly.
            if (text != null && index < fwdTexts.size - 1)
                append(text)

        }
    }

    // The click handler looks up each clickable item by its own text used as the tag. Items with
    // equal text share a tag, so a click on either one runs both callbacks.
    ClickableText(
        modifier = modifier,
        style = style,
        text = annotatedText,
        onClick = { offset ->
            // Invoke every clickable item whose annotation is attached at the clicked position
            fwdTexts.filterIsInstance<MenuItem2.ClickMenuItem>().forEach { item ->
                annotatedText.getStringAnnotations(
                    tag = item.text,
                    start = offset,
                    end = offset,
                ).firstOrNull()?.let {
                    // Only the presence of a matching annotation matters. Each item's callback
                    // runs at most once per click, even if several annotations overlap the offset.
                    item.onClick()
                }
            }
        },
    )
}


/**
 * Composable function for displaying text with a clickable icon.
 *
 * @param text The text to be displayed.
 * @param id The ID of the drawable resource for the icon, also used as the inline content id.
 * @param modifier The modifier for applying layout or styling to the composable.
 * @param iconSize The size of the icon placeholder in sp (default is 24).
 * @param onClickIcon The callback function to be called when the icon is clicked.
 * @param textStyle The style of the text (default is [MaterialTheme.typography.h4]).
 */
@Composable
fun TextWithClickableIcon(
    text: String,
    id: Int,
    modifier: Modifier = Modifier,
    iconSize: Int = 24,
    onClickIcon: () -> Unit,
    textStyle: TextStyle = MaterialTheme.typography.h4,
) {
    // The icon placeholder sits after the text, so it always renders at the end of the last line.
    // "[icon]" is the alternate text kept in the string for the placeholder range.
    val annotatedText = buildAnnotatedString {
        // Register text in the annotated string
        append(AnnotatedString(text))


        // placeholder for inline content
        appendInlineContent(id.toString(), "[icon]")
    }

    // The key must equal the id string passed to appendInlineContent. Otherwise the placeholder
    // has no content and nothing is drawn in its space.
    val inlineContent = mapOf(
        id.toString() to InlineTextContent(
            placeholder = Placeholder(
                width = iconSize.sp,
                height = iconSize.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
            ),
        ) {

            // Only the icon is clickable. The surrounding text has no click handling.
            IconButton(
                onClick = onClickIcon,
            ) {
                Icon(painter = painterResource(id = id), contentDescription = null)
            }
        },
    )
    BasicText(
        text = annotatedText,
        inlineContent = inlineContent,
        style = textStyle,
        modifier = modifier,
    )
}

/**
 * Composable function for displaying text with a specified style and other text-related attributes.
 *
 * @param text The text to be displayed.
 * @param modifier The modifier to be applied to the text composable.
 * @param type The type of the text style (default is [FWDTextType.Body1]).
 * @param color The color of the text. If not specified, it defaults to a theme color depending on [type].
 * @param fontSize The font size of the text. If not specified, it defaults to a size depending on [type].
 * @param fontWeight The font weight of the text. If not specified, it defaults to a weight depending on [type].
 * @param overflow The overflow behavior for the text (default is [TextOverflow.Clip]).
 * @param lineHeight The line height of the text. If not specified, it defaults to the line height of the theme style used for [type].
 */
@Composable
fun FwdText(
    text: String,
    modifier: Modifier = Modifier,
    type: FWDTextType = FWDTextType.Body1,
    color: Color? = null,
    fontSize: TextUnit? = null,
    fontWeight: FontWeight? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit? = null,
) {
    // Each explicit argument overrides that field, and null keeps the type's default. Body and
    // caption types derive from body1, Label and Subtitle from h4, and headers from h2 or h3.
    val style = when (type) {
        FWDTextType.Body1 -> MaterialTheme.typography.body1.copy(
            color = color ?: MaterialTheme.colors.primary,
            fontSize = fontSize ?: 18.sp,
            fontWeight = fontWeight ?: AppTypography.normalWeight,
            lineHeight = lineHeight ?: MaterialTheme.typography.body1.lineHeight,
        )

        FWDTextType.BodyBold -> MaterialTheme.typography.body1.copy(
            color = color ?: MaterialTheme.colors.primary,
            fontSize = fontSize ?: 18.sp,
            fontWeight = fontWeight ?: FontWeight.Bold,
            lineHeight = lineHeight ?: MaterialTheme.typography.body1.lineHeight,
        )

        FWDTextType.Body2 -> MaterialTheme.typography.body1.copy(
            color = color ?: MaterialTheme.colors.primary,
            fontSize = fontSize ?: 16.sp,
            fontWeight = fontWeight ?: FontWeight.Medium,
            lineHeight = lineHeight ?: MaterialTheme.typography.body1.lineHeight,
        )

        FWDTextType.Caption1 -> MaterialTheme.typography.body1.copy(
            color = color ?: MaterialTheme.colors.primary,
            fontSize = fontSize ?: 14.sp,
            fontWeight = fontWeight ?: AppTypography.normalWeight,
            lineHeight = lineHeight ?: MaterialTheme.typography.body1.lineHeight,
        )

        FWDTextType.Caption2 -> MaterialTheme.typography.body1.copy(
            color = color ?: MaterialTheme.colors.primary,
            fontSize = fontSize ?: 10.sp,
            fontWeight = fontWeight ?: AppTypography.normalWeight,
            lineHeight = lineHeight ?: MaterialTheme.typography.body1.lineHeight,
        )

        FWDTextType.Label -> MaterialTheme.typography.h4.copy(
            color = color ?: MaterialTheme.colors.primary,
            fontSize = fontSize ?: 16.sp,
            fontWeight = fontWeight ?: AppTypography.normalWeight,
            lineHeight = lineHeight ?: MaterialTheme.typography.h4.lineHeight,
        )

        FWDTextType.Subtitle -> MaterialTheme.typography.h4.copy(
            color = color ?: MaterialTheme.colors.primary,
            fontSize = fontSize ?: 16.sp,
            fontWeight = fontWeight ?: FontWeight.Bold,
            lineHeight = lineHeight ?: MaterialTheme.typography.h4.lineHeight,
        )

        // Header types default to the secondary colour. All other types use primary.
        FWDTextType.Header2 -> MaterialTheme.typography.h2.copy(
            color = color ?: MaterialTheme.colors.secondary,
            fontSize = fontSize ?: 64.sp,
            fontWeight = fontWeight ?: FontWeight.ExtraBold,
            lineHeight = lineHeight ?: MaterialTheme.typography.h2.lineHeight,
        )

        FWDTextType.Header3 -> MaterialTheme.typography.h3.copy(
            color = color ?: MaterialTheme.colors.secondary,
            fontSize = fontSize ?: 40.sp,
            fontWeight = fontWeight ?: FontWeight.Bold,
            lineHeight = lineHeight ?: MaterialTheme.typography.h3.lineHeight,
        )

        // Header4 shares h3's base style and line height, but its default size is 18sp rather than
        // 40sp.
        FWDTextType.Header4 -> MaterialTheme.typography.h3.copy(
            color = color ?: MaterialTheme.colors.secondary,
            fontSize = fontSize ?: 18.sp,
            fontWeight = fontWeight ?: FontWeight.Bold,
            lineHeight = lineHeight ?: MaterialTheme.typography.h3.lineHeight,
        )
    }

    // The overflow setting only matters when the text is limited by size or lines. The default
    // Clip cuts the text without an ellipsis.
    Text(
        text = text,
        style = style,
        overflow = overflow,
        modifier = modifier,

    )
}
