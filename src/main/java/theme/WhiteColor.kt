package theme

import app.theme.AppColors

/**
 * White: unselected rider borders, enabled round buttons and the rider sheet's bottom bar.
 */
val WhiteColor = AppColors.Color07
