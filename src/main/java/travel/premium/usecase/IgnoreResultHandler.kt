/*
 * A handler for AppException values that discards each one it receives.
 */
package travel.premium.usecase

import app.errors.AppException

internal val IgnoreResultHandler: (AppException) -> Unit = {
    /* ignored */
}
