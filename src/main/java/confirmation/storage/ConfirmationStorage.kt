package confirmation.storage

import co.obsatix.domain.models.master.MasterData

/**
 * The cached master data and whether it has been fetched in this run.
 */
interface ConfirmationStorage {
    fun isConfirmed(): Boolean

    fun confirm()

    fun saveMasterData(data: MasterData)

    fun getMasterData(): MasterData?
}
