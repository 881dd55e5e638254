/*
 * Shows a policy's details in a Material bottom sheet by hosting Compose content in a ComposeView.
 * The policy and the insured-person flag are read lazily from the fragment arguments. The sheet's
 * dismiss and action events are forwarded to listener, and each resume sends Clarity a screen name
 * built from the policy type.
 */
package app.policy.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import app.claim.PolicyAction
import app.theme.AppTheme

import co.obsatix.domain.models.customer.policy.Policy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.microsoft.clarity.Clarity

class PolicyDetailsBottomSheet : BottomSheetDialogFragment() {

    // Listener for actions
    lateinit var listener: PolicyActionListener

    private val policy by lazy {
        // If the key is missing or its value is not a Policy, this yields null, and setContent
        // then draws nothing inside the theme.
        arguments?.getSerializable("POLICY") as? Policy
    }

    private val insuredPerson by lazy {
        arguments?.getBoolean("IS_INSURED_PERSON", false) ?: false
    }



    private val POLICY_NUMBER by lazy {
        arguments?.getString("POLICY_NUMBER") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindow
            )
            setContent {
                AppTheme.ThemeWrapper {
                    policy?.let {
                        // These lambdas read listener only when the sheet fires an event, so it
                        // must be assigned before then or the lateinit access throws.
                        PolicyDetailsSheet(
                            policy = it,

                            onDismiss = {
                                listener.onDismiss()
                            },
                            insuredPerson = insuredPerson,

                            onAction = { event: PolicyAction ->
                                listener.onAction(event)
                            },
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.setCurrentScreenName("Policy Details - ${policy?.policyType ?: ""}")
    }

    override fun onStop() {
        super.onStop()
    }

    companion object
}
