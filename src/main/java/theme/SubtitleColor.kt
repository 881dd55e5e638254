package theme

import app.theme.AppColors

/**
 * Colour of a second, quieter line under a title: the light grey of hints.
 */
val SubtitleColor = AppColors.Grey
