/*
 * Starts payment for a submitted endorsement. Given a document token and a save flag, it gathers
 * profile, submission and policy fields from the view model and posts a PaymentWebView effect
 * carrying them. Each missing value becomes an empty string through orEmpty, so the payload is
 * built even when data is absent.
 */
package app.endorsement

import payment.webview.PaymentWebViewPayload

class SubmitCallback(
    private val fragment: EndorsementFragment
) : (String, Boolean) -> Unit {

    override fun invoke(token: String, save: Boolean) {
        val vm = fragment.viewModel
        val preferenceStorage = vm.preferenceStorage
        val profile = preferenceStorage.profile
        val submitResult = vm.submitResult.liveData.value
        val policyDetail = vm.policyDetail

        val iCNum = profile?.nric.orEmpty()
        val endoNum = submitResult?.endoId.orEmpty()
        val systemId = policyDetail?.systemId.orEmpty()
        val iCEmail = profile?.email.orEmpty()
        val lang = preferenceStorage.languageCode.orEmpty()
        // Map the policy plan category to the payment product code
        val category = when (policyDetail?.planCat) {
            "TR" -> "TRAVEL"
            "MC" -> "MC"
            "PV_V2" -> "MOTOR"
            "CV" -> "COMMCAR"
            else -> ""
        }
        val sysClientId = policyDetail?.systemClientId.orEmpty()
        val policyNo = policyDetail?.policyNo.orEmpty()
        val amount = submitResult?.premium.orEmpty()

        // The token becomes docId, the save flag becomes isPolicyPaymentPage, and failure is fixed
        // to false. A plan category outside the four mapped codes, such as null, yields an empty
        // product.
        val payload = PaymentWebViewPayload(
            nric = iCNum,
            failure = false,
            language = lang,
            endoNo = endoNum,
            systemId = systemId,
            email = iCEmail,
            docId = token,
            isPolicyPaymentPage = save,
            product = category,
            systemClientId = sysClientId,
            policyNo = policyNo,
            amount = amount
        )

        vm.sendEffect(EndorsementEffect.PaymentWebView(payload))
    }
}
