/*
 * Keeps policies, insured detail and a set of policy numbers in memory, and mirrors policies into
 * session storage under the current refresh token. getPolicies reads only the in-memory copy.
 * loadPolicies reads only storage and does not fill the cache.
 */
package app.policy2

import app.errors.AppException
import app.session.SessionStorage
import co.obsatix.domain.models.customer.policy.Policies
import co.obsatix.domain.models.ecard.InsuredDetail
import util.either.Either

class PolicyCache(private val preferenceStorage: SessionStorage) : PolicyStore {
    private var cachedPolicies: Policies? = null
    /**
     * Being a set, repeated numbers are stored once; getPolicyNumbers hands out a list built from
     * it.
     */
    private var policyNumbers: Set<String> = setOf()
    private var insuredDetail: InsuredDetail? = null

    override fun getInsuredDetail(): InsuredDetail? {
        return insuredDetail
    }

    override fun getPolicyNumbers(): List<String> {
        return policyNumbers.toList()
    }

    override fun setInsuredDetail(insuredDetail: InsuredDetail?) {
        this.insuredDetail = insuredDetail
    }

    /**
     * Returns Left until setPolicies stores a non-null value, and again after resetSession clears
     * it.
     */
    override fun getPolicies(): Either<AppException, Policies> {
        val policies = cachedPolicies
        if (policies != null) {
            return Either.Right(policies)
        } else {
            return Either.Left(AppException.CustomError("No cached policies."))
        }
    }

    override fun loadPolicies(): Policies? {
        val refreshToken = preferenceStorage.getRefreshToken() ?: return null
        return preferenceStorage.getPolicies(refreshToken)
    }

    override fun setPolicies(policies: Policies?) {
        cachedPolicies = policies
        // With no refresh token, only the in-memory copy changes.
        preferenceStorage.getRefreshToken()?.let { refreshToken ->
            preferenceStorage.setPolicy(refreshToken, policies)
        }
    }

    override fun resetSession() {
        cachedPolicies = null
        preferenceStorage.getRefreshToken()?.let { refreshToken ->
            preferenceStorage.setSessionToken(refreshToken)
        }
    }
    override fun deleteDraft(policyNo: String) {
        policyNumbers = policyNumbers + policyNo
    }
}
