/*
 * Routes a view click to one of several handlers chosen by the integer kind, casting the two
 * untyped arguments to the types that kind expects. Kind 0 opens a URL in a viewing activity, kind
 * 1 moves an endorsement flow forward or submits it, kind 2 builds and toggles a tooltip, kind 3
 * checks input and closes a status dialog, and every other kind passes a slider's expansion toggle
 * to its callback. The casts assume each kind was paired with matching objects, and a mismatch
 * throws ClassCastException on click.
 */
package app.policy.ecard

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.coverage.ExcessSliderModel
import app.databinding.EditFormBinding2
import app.di.repository2.FatcaStatusFragment
import app.endorsement.EndorsementFragment
import app.endorsement.PolicyIssueCoroutine
import app.epoxy.models.PolicyDownloadModel
import co.obsatix.domain.models.customer.policy.Element
import co.obsatix.domain.models.customer.policy.PolicyIssuePayload
import co.obsatix.domain.models.customer.policy.isDeclarationPage
import co.obsatix.domain.models.customer.policy.isDonePage
import com.skydoves.balloon.ArrowPositionRules
import kotlin.jvm.internal.Ref

/**
 * The listener holds only these three values; first and second stay as Any until onClick casts
 * them for the chosen branch.
 */
class ClickDispatcher(val kind: Int, val first: Any, val second: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The URL is read from the holder's element at click time, so any change made to
                // the holder after construction is used.
                val urlRef = first as Ref.ObjectRef<String>
                val fragment = second as MyEcardMaidFragment
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(urlRef.element)
                val context = fragment.context
                // A fragment with no context gets a null context, and the click then does nothing.
                if (context != null) {
                    context.startActivity(intent)
                }
            }
            1 -> {
                val element = first as Element
                val fragment = second as EndorsementFragment
                if (element.name == "next") {
                    fragment.analytics().logEvent(null, "policy_manage_submit")
                }
                val viewModel = fragment.viewModel
                // The cast assumes policyNo already holds a String, and a null value here throws.
                val value = fragment.policyNo.value as String
                val step = viewModel.currentStep
                val nextStep = step + 1
                val structure = viewModel.policyStructure.value
                // get throws if step or step plus one is past the end of the list; only a null
                // structure is guarded.
                val currentElement = structure?.structureElements?.get(step)
                val nextElement = structure?.structureElements?.get(nextStep)
                // For example, at step 0 with step 1 not a declaration page, the policy is
                // submitted straight away instead of moving to the next step.
                if (step == 0 && nextElement != null && !isDeclarationPage(nextElement)) {
                    viewModel.submitPolicy(value)
                } else {
                    // Leaving a declaration page also submits, whatever step it is on.
                    if (currentElement != null && isDeclarationPage(currentElement)) {
                        viewModel.submitPolicy(value)
                    } else {
                        // The issue request is built from the last submit result only when the
                        // next page is the done page.
                        if (nextElement != null && isDonePage(nextElement)) {
                            val result = viewModel.submitResult.liveData.value
                            var transactionId: String? = result?.transactionId
                            if (transactionId == null) {
                                transactionId = ""
                            }
                            // A transaction id of "0" is sent as null, while a missing one becomes
                            // "" and is sent as "". The endoId on the next line follows the same
                            // rule.
                            val tid = if ((transactionId == "0")) null else transactionId
                            val eid = if (((result?.endoId?:"") == "0")) null else (result?.endoId?:"")
                            val payload = PolicyIssuePayload(value, tid, eid)
                            // Runs the policy issue request through the view model's launcher
                            val issueCoroutine = PolicyIssueCoroutine(viewModel, payload, null)
                            val launcher = viewModel.issueLauncher
                            // The block must be set before launch so that the launcher runs this
                            // payload.
                            launcher.block = issueCoroutine
                            launcher.launch()
                        } else {
                            viewModel.moveToNextStep()
                        }
                    }
                }
            }
            2 -> {
                val tooltip = first as PolicyDownloadModel
                val holder = second as PolicyDownloadModel.SizeOptionHolder
                // A new tooltip is built from the icon's context on every click, and both colour
                // settings use black.
                val balloon = pe.a_2.a_3(holder.tooltipIcon.context)
                    .apply {
                        v = 2131558827
                        e = ContextCompat.getColor(
                            holder.tooltipIcon.context,
                            com.codigo.kt.R.color.black
                        )
                        h = ArrowPositionRules.ALIGN_ANCHOR
                        k = ContextCompat.getColor(
                            holder.tooltipIcon.context,
                            com.codigo.kt.R.color.black
                        )
                    }
                    .a()
                    .apply {
                        val tooltipText =
                            a.e.findViewById<TextView>(com.codigo.kt.R.id.tv_ballon_detail)
                        // The detail TextView inside the built tooltip gets the excess pack
                        // string.
                        tooltipText.text =
                            holder.tooltipIcon.context.getString(com.codigo.kt.R.string.text_ourexcess_pack)

                        e = pe.g_2 {
                        }

                        // Hide the tooltip if it is already shown, otherwise show it at the icon
                        if (c) c() else i(holder.tooltipIcon)
                    }
            }
            3 -> {
                val dialog = first as FatcaStatusFragment
                val binding = second as EditFormBinding2
                // submitState runs on every click, including clicks where the dialog then stays
                // open.
                dialog.submitState()
                if (dialog.binding.tilTin.visibility == View.VISIBLE) {
                    // While the TIN field is shown, an empty input keeps the dialog open and
                    // reports nothing.
                    if (binding.inputField.text.toString().length > 0) {
                        dialog.dismiss()
                        // The dialog is dismissed before the callback, which receives nrcOrFin and
                        // the entered text.
                        dialog.onResult?.invoke(
                            dialog.nrcOrFin,
                            binding.inputField.text.toString()
                        )
                    }
                } else {
                    // While the TIN field is hidden, the result is reported with an empty string.
                    dialog.dismiss()
                    dialog.onResult?.invoke(dialog.nrcOrFin, "")
                }
            }
            else -> {
                val model = first as ExcessSliderModel
                val holder = second as ExcessSliderModel.Holder
                val onToggleChanged: ((currentExpansionState: kotlin.Boolean, progress: kotlin.Float) -> kotlin.Unit)? = model.onToggleChanged
                if (onToggleChanged != null) {
                    // Passes the opposite of the current showDetails as the requested state, along
                    // with the slider's current value. The model's own flag is not changed here,
                    // and with no callback set the click is ignored.
                    onToggleChanged(!model.showDetails, holder.slider2.value)
                }
            }
        }
    }
}
