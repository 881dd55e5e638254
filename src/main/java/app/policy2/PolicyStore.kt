package app.policy2

import app.errors.AppException
import co.obsatix.domain.models.customer.policy.Policies
import co.obsatix.domain.models.ecard.InsuredDetail
import util.either.Either

/**
 * The local store of the customer's policies, insured detail and known policy numbers.
 */
interface PolicyStore {
    fun getInsuredDetail(): InsuredDetail?
    fun getPolicyNumbers(): List<String>
    fun setInsuredDetail(insuredDetail: InsuredDetail?)
    fun getPolicies(): Either<AppException, Policies>
    fun loadPolicies(): Policies?
    fun setPolicies(policies: Policies?)
    fun resetSession()
    fun deleteDraft(policyNo: String)
}
