/*
 * One-shot events from the policies screen, where each subclass carries the data its result needs,
 * such as URLs, insured or activation details, benefits or an error.
 */
package mypolicy.all

import co.obsatix.domain.models.ecard.InsuredDetail
import co.obsatix.domain.models.ecard.activation.ActivateResult
import co.obsatix.domain.models.ecard.activation.Benefits
import co.obsatix.domain.models.ecard.activation.CheckActivation
import com.belrelin.codigo.models.FwdError

sealed class ViewEvent {
    data class GetUrlByCodeSuccessEvent(
        val url: String,
    ) : ViewEvent()

    data class GetSixMEApptUrlEvent(
        val url: String,
    ) : ViewEvent()

    data class ErrorEvent(
        val error: FwdError,
    ) : ViewEvent()

    data class GetInsuredDetailEvent(
        val insuredDetail: InsuredDetail,
        val isPolicyOwner: Boolean,
    ) : ViewEvent()

    data class LocateTypeEvent(
        val locateType: String,
        val name: String,
    ) : ViewEvent()

    data class SuccessActivateEvent(
        val data: ActivateResult,
    ) : ViewEvent()

    data class SuccessCheckActivationEvent(
        val checkActivation: CheckActivation,
    ) : ViewEvent()

    /**
     * All three fields are plain strings, so any date formatting happens before the event is
     * built.
     */
    data class CheckMaidPolicyEvent(
        val plan: String,
        val policyNo: String,
        val expiredDate: String,
    ) : ViewEvent()

    data class GetBenefitsSuccessEvent(
        val benefits: Benefits,
    ) : ViewEvent()

    /**
     * Carries no data; mhcEcardActivation sends it when activation succeeds.
     */
    object EmptyEvent : ViewEvent()

    data class GetPortalUrlEvent(
        val url: String,
    ) : ViewEvent()
    /**
     * Holds the failure's localized message, or a fixed fallback text when that message is null.
     */
    data class MhcEcardActivationFailEvent(
        val msg: String
    ):ViewEvent()
}
