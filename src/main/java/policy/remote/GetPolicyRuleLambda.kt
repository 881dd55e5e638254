/*
 * Extension forwarding a policy rule request straight to api.getPolicyRules.
 */
package policy.remote

import com.belrelin.data.model.request.policy.PolicyRuleRequest

internal suspend fun PolicyRemoteImpl.GetPolicyRuleLambda(
    request: PolicyRuleRequest
) = api.getPolicyRules(request)
