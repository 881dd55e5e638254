/*
 * Suspending callable that returns a FwdMessage built from two empty strings for any argument.
 */
package app.customer.remote

import co.obsatix.domain.models.FwdMessage

class UpdateProfileCompletionCoroutine {
    suspend operator fun invoke(remoteSourceExecution: Any?): FwdMessage {
        return FwdMessage("", "")
    }

}
