/*
 * Holds ready-made composable lambdas for the rider screens: a NEW COVER tag, an Add button label,
 * an icon-only button face, an ADDED badge, an info section with a heading and three full-width
 * images, and two previews built from empty rider data. Each value is a @Composable () -> Unit on
 * a singleton object, so each lambda is created once and then composed wherever a caller invokes
 * it. Theme typography and colours are read from the MaterialTheme in scope at that moment. The
 * entries share no state and need no call order.
 */
package app.travel.rider

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.titleColor
import co.obsatix.domain.models.product.travel.Rider
import com.belrelin.codigo.R

/**
 * Its vals are initialized when the object is first accessed, and none holds mutable state, so any
 * of them can be composed any number of times.
 */
object RiderComposables {

    // ── Rider card badge ──────────────────────────────────────────

    val newCoverTagLambda: @Composable () -> Unit = {
        Text(
            text = "NEW COVER!",
            style = MaterialTheme.typography.body1.copy(
                color = AppColors.Accent,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
        )
    }

    // ── Rider action buttons ──────────────────────────────────────

    val addButtonLambda: @Composable () -> Unit = {
        Text(
            text = "Add",
            color = Color.White,
            style = MaterialTheme.typography.body1.copy(
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
    }

    /**
     * The tint recolours the drawable in the accent colour, so the icon takes that colour whatever
     * colours the drawable has.
     */
    val iconOnlyButtonLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_empty_icon),
            contentDescription = "",
            tint = AppColors.Accent
        )
    }

    /**
     * The icon and label sit in one row, centred vertically with a 2 dp gap. Both use
     * AppColors.Added, and the 8 by 4 dp padding matches the NEW COVER tag.
     */
    val addedBadgeLambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_added),
                contentDescription = "ic_added",
                tint = AppColors.Added
            )
            Text(
                text = "ADDED",
                style = MaterialTheme.typography.body1.copy(
                    color = AppColors.Added,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }

    // ── Info/detail section ───────────────────────────────────────

    val insuranceInfoLambda: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            // One Text holds three styled spans appended in order. The outer fontSize of 16.sp
            // covers only characters outside a span, and every span here sets 16.sp as well.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = titleColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // The trailing newline ends the heading line, so the accent-coloured
                        // benefit name starts on a second line.
                        append("What is Northwind Travel Insurance\n")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = AppColors.Accent,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // This span has no newline, so the question mark that follows stays on the
                        // same line as the benefit name.
                        append("Pre-Existing Medical Conditions Benefit")
                    }
                    // The primary colour is read from the MaterialTheme in scope when this lambda
                    // is composed, so only the question mark follows that theme value.
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.primary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append("?")
                    }
                },
                fontSize = 16.sp
            )
            // 12 dp separates the heading from the first image. Each later image is placed 16 dp
            // below the previous one.
            Spacer(modifier = Modifier.height(12.dp))
            // fillMaxWidth with ContentScale.FillWidth scales the image to the column's width
            // inside its 16 dp padding and takes the height from the aspect ratio. For example, a
            // 2:1 image drawn 328 dp wide comes out about 164 dp tall.
            Image(
                painter = painterResource(id = R.drawable.rider_prex_image_1),
                contentDescription = "rider-prex",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Spacer(modifier = Modifier.height(16.dp))
            Image(
                painter = painterResource(id = R.drawable.rider_prex_image_2),
                contentDescription = "rider-prex",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Spacer(modifier = Modifier.height(16.dp))
            Image(
                painter = painterResource(id = R.drawable.rider_prex_image_3),
                contentDescription = "rider-prex",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
    }

    // ── Lambdas rendering empty rider data ────────────────────────

    val riderSheetPreview: @Composable () -> Unit = {
        RiderBottomSheet(
            state = RiderScreenState()
        )
    }

    /**
     * Every callback is an empty lambda, so anything RiderItem reports through them is dropped,
     * and the rider comes from Rider.empty().
     */
    val riderFormPreview: @Composable () -> Unit = {
        RiderItem(
            rider = Rider.empty(),
            onClickPLus = {},
            onClickMinus = {},
            onSeeRiderCover = {},
            onSelectRider = {}
        )
    }

    // ── Alternate badge set ───────────────────────────────────────

    val addButtonAlt: @Composable () -> Unit = {
        Text(
            text = "Add",
            color = Color.White,
            style = MaterialTheme.typography.body1.copy(
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
    }

    /**
     * This lambda draws the same as iconOnlyButtonLambda, with the same drawable, tint and content
     * description.
     */
    val iconOnlyButtonAlt: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_empty_icon),
            contentDescription = "",
            tint = AppColors.Accent
        )
    }

    /**
     * This lambda draws the same as addedBadgeLambda, with the same padding, 2 dp spacing, icon,
     * colours and label.
     */
    val addedBadgeAlt: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_added),
                contentDescription = "ic_added",
                tint = AppColors.Added
            )
            Text(
                text = "ADDED",
                style = MaterialTheme.typography.body1.copy(
                    color = AppColors.Added,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }

    /**
     * This lambda draws the same as newCoverTagLambda, with the same text, accent colour, 10 sp
     * bold style and padding.
     */
    val newCoverTagAlt: @Composable () -> Unit = {
        Text(
            text = "NEW COVER!",
            style = MaterialTheme.typography.body1.copy(
                color = AppColors.Accent,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
        )
    }
}
