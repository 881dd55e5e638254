package theme

import app.theme.AppColors

/**
 * Fill of a ticked checkbox: the brand orange (colour resource "primary").
 */
val CheckedColor = AppColors.Primary
