/*
 * Function object that forwards each added file to the form state's onFileAdded delegate.
 */
package payout

import co.obsatix.domain.models.claim.structure.AddedFile

class FileAddedHandler(val formState: PayoutState) : ((AddedFile) -> Unit) {
    override fun invoke(addedFile: AddedFile) = formState.delegates.onFileAdded(addedFile)
}
