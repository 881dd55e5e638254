package theme

import app.theme.AppColors

/**
 * Tint of a disabled round icon button.
 */
val DisabledColor = AppColors.Disabled
