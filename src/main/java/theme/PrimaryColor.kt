package theme

import app.theme.AppColors

/**
 * The brand orange of the rider screens: selected borders, badges, links and enabled icons.
 */
val PrimaryColor = AppColors.Primary
