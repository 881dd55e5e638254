package theme

import app.theme.AppColors

/**
 * Fill of the primary action buttons: the brand orange (colour resource "primary").
 */
val ActionButtonColor = AppColors.Primary
