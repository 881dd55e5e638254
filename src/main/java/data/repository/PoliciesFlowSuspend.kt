package data.repository

import co.obsatix.domain.models.customer.policy.Policies
import app.errors.AppException
import kotlinx.coroutines.flow.FlowCollector
import util.either.Either

/**
 * Body of the policies flow: emits the cached policies, then, unless the
 * cache ends the flow, the freshly fetched ones.
 *
 * @param repository The [PolicyRepositoryImpl] that holds local cache and remote source.
 * @param onlyActive If false and the cache has data, only the cache is emitted.
 *                   If true, remote data is fetched in any case.
 */
class PoliciesFlowSuspend(
    private val repository : PolicyRepositoryImpl,
    private val onlyActive : Boolean
) {

    suspend fun collectPolicies(
        collector: FlowCollector<Either<AppException, Policies>>
    ) {
        // Read cached policies and saved policy numbers from local storage.
        val cachedPolicies = repository.local.loadPolicies()
        // Saved numbers are read once and applied to both the cached and the fresh emission.
        val redeemable = repository.local.getPolicyNumbers()

        // Emit cache first if present.
        if (cachedPolicies != null) {
            // The cache is emitted before the remote call, so collectors get data before the fetch
            // finishes.
            collector.emit(Either.Right(cachedPolicies.markRedeemable(redeemable)))
        }

        // Without onlyActive, a cached result ends the flow.
        if (!onlyActive && cachedPolicies != null) return

        // Fetch fresh data from repository.
        val remoteResult = repository.getPolicies(forceReload = true)
        // On failure rightOrNull is null, so the Left is emitted as is. A collector can see cached
        // data followed by an error.
        remoteResult.rightOrNull()?.value?.let { fresh ->
            // Emit fresh data if successful.
            collector.emit(Either.Right(fresh.markRedeemable(redeemable)))
        } ?: run {
            // Otherwise forward the remote result unchanged.
            collector.emit(remoteResult)
        }
    }

    /**
     * Returns a copy of these [Policies] where each active policy whose
     * number is in [savedNumbers] has its redeemable policy marked redeemable.
     */
    private fun Policies.markRedeemable(savedNumbers: List<String>): Policies {
        // Only activePolicies are rewritten. Every other field is carried over by copy.
        val marked = activePolicies.map { policy ->
            if (policy.policyNumber in savedNumbers) {
                // A policy without a redeemablePolicy stays null even when its number is saved.
                val redeemable = policy.redeemablePolicy?.copy(isAlreadyRedeemed = false)
                policy.copy(redeemablePolicy = redeemable)
            } else {
                policy
            }
        }
        return copy(activePolicies = marked)
    }
}
