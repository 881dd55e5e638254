/*
 * Keeps a confirmation flag in memory and passes master data reads and writes straight to the
 * injected session storage.
 */
package confirmation.storage

import app.session.SessionStorage
import co.obsatix.domain.models.master.MasterData
import javax.inject.Inject

class ConfirmationStorageImpl @Inject constructor(
    private val preferenceStorage: SessionStorage,
) : ConfirmationStorage {
    /**
     * Starts false and only confirm() sets it, so the flag lasts only as long as this instance.
     */
    private var confirmed = false

    override fun isConfirmed() = confirmed
    override fun confirm() {
        confirmed = true
    }

    override fun saveMasterData(data: MasterData) = preferenceStorage.setMasterData(data)

    override fun getMasterData() = preferenceStorage.getMasterData()
}
