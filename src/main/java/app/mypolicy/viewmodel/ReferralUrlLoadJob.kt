/*
 * Fetches a value from getContactPhone and sends it as a referral URL event; failures are ignored.
 */
package app.mypolicy.viewmodel

import app.policystatus.EcardActivationEvent

internal suspend fun MyPolicyViewModel.getReferralUrl() {
    contentRepository.getContactPhone().fold(
        fnL = {},
        fnR = {
            sendEvent(EcardActivationEvent.GetReferralUrlEvent(url = it))
        },
    )
}
