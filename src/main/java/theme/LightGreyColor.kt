package theme

import app.theme.AppColors

/**
 * The light grey of the rider screens: the list background, dividers, notices and disabled round buttons.
 */
val LightGreyColor = AppColors.Color18
