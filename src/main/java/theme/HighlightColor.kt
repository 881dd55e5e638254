package theme

import app.theme.AppColors

/**
 * The pale orange behind an info banner.
 */
val HighlightColor = AppColors.HintBackground
