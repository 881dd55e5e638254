package theme

import app.theme.AppColors

/**
 * Colour of the small labels above a value: the dark grey of secondary text.
 */
val LabelColor = AppColors.label
