package car.renewal.local

/**
 * The device store of the renewal steps. The repository hands it no plan or payload to keep, so
 * each save has nothing to write.
 */
class RenewalLocalImpl : RenewalLocal {

    override suspend fun saveRenewalPlan() = Unit

    override suspend fun saveCarRenewal() = Unit
}
