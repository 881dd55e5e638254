/*
 * Private suspend function ignoring its redeem data and returning a new Any.
 */
package policy.remote

import com.belrelin.data.model.response.customer.policy.CyberRedeemData

private suspend fun RedeemCyberInsuranceLambda(
    // unused
    data: CyberRedeemData
): Any {
    return Any()
}
