package theme

import app.theme.AppColors

/**
 * Background of a selected rider card.
 */
val SelectedCardColor = AppColors.SelectedBackground
