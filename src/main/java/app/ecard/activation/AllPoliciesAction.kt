package app.ecard.activation

import co.obsatix.domain.models.ecard.activation.ActivateResult
import co.obsatix.domain.models.ecard.activation.Benefits
import com.belrelin.codigo.models.FwdError

/**
 * Events of the e-card activation screen: an activation error, an unreadable boarding pass,
 * activation done (then the benefits are fetched), go on to the e-card, or nothing to do.
 */
sealed class AllPoliciesAction {
    data class ClaimEvent(val error: FwdError) : AllPoliciesAction()

    object BoardingPassFailed : AllPoliciesAction()

    object Ignored : AllPoliciesAction()

    data class ActivationSuccess(val res: ActivateResult) : AllPoliciesAction()

    object ContinueToEcard : AllPoliciesAction()

    object Idle : AllPoliciesAction()

    data class RedirectState(val benefits: Benefits) : AllPoliciesAction()
}
