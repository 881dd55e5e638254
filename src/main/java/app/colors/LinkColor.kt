package app.colors

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.belrelin.codigo.R

/**
 * The colour of links in text, the same as the links of the app's views.
 */
@Composable
@ReadOnlyComposable
fun MaterialTheme.linkColor(): Color = colorResource(R.color.link_blue)
