/*
 * Defines the closed set of events for the e-card activation screen, each either a bare signal or
 * a carrier of one result such as a URL, domain model, error or a few strings. Because the class
 * is sealed, a when expression over it can cover every subtype without an else branch.
 */
package app.policystatus

import co.obsatix.domain.models.ecard.InsuredDetail
import co.obsatix.domain.models.ecard.activation.ActivateResult
import co.obsatix.domain.models.ecard.activation.Benefits
import co.obsatix.domain.models.ecard.activation.CheckActivation
import com.belrelin.codigo.models.FwdError

sealed class EcardActivationEvent {
    data class LocateTypeEvent(val locateType: String, val name: String) : EcardActivationEvent()
    /**
     * Carries only a message string, unlike ErrorEvent, which keeps the whole FwdError.
     */
    data class MhcEcardActivationFailEvent(val msg:String) :EcardActivationEvent()
    /**
     * A singleton with no payload, so every NoDataEvent is the same instance.
     */
    object NoDataEvent : EcardActivationEvent()
    data class ErrorEvent(val error: FwdError) : EcardActivationEvent()
    data class GetSixMEApptUrlEvent(val url:String):EcardActivationEvent()
    data class SuccessCheckActivationEvent(val checkActivation: CheckActivation) : EcardActivationEvent()
    data class SuccessActivateEvent(val data: ActivateResult) : EcardActivationEvent()
    data class GetInsuredDetailEvent(val insuredDetail: InsuredDetail, val isPolicyOwner: Boolean) : EcardActivationEvent()
    data class ShowClaimCashBackEvent(val value: String) : EcardActivationEvent()
    data class GetBenefitsSuccessEvent(val benefits: Benefits) : EcardActivationEvent()
    data class GetUrlByCodeSuccessEvent(val url: String) : EcardActivationEvent()
    data class GetReferralUrlEvent(val url: String) : EcardActivationEvent()
    data class CheckMaidPolicyEvent(val plan: String, val policyNo: String, val expiredDate: String) : EcardActivationEvent()
    data class GetPortalUrlEvent(val url: String) : EcardActivationEvent()
    /**
     * A plain class, not a data class or object, so equals compares identity and two instances are
     * never equal.
     */
    class SuccessInsuredPersonEvent : EcardActivationEvent()
    object GetMeaidViewPolicyResultUrlEvent : EcardActivationEvent()
}
