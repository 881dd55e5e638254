package data.local

/**
 * The car renewal steps kept on the device.
 */
interface RenewalLocalDataSource {

    suspend fun saveRenewalPlan()

    suspend fun saveCarRenewal()
}
