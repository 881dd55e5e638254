package app.help

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the Help list: its icon, its title and what a tap does.
 */
data class HelpItem(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val onClick: () -> Unit
)
