/*
 * Shows a bottom sheet of actions for one policy read from the fragment arguments. onCreateView
 * inflates the view, and onViewCreated enables the e-card and video-call rows only inside the
 * policy's date window, hides or retitles rows by policy type and plan category, and forwards row
 * taps to the PolicyAction listener. A session-expired event dismisses the sheet. The host must
 * set listener before any row is tapped.
 */
package policy.seedoctor.dialog

import com.belrelin.codigo.R
import androidx.lifecycle.lifecycleScope
import app.databinding.ContentBindingBase
import androidx.core.content.ContextCompat
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.PolicyCategory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import events.GlobalEvents
import app.ui.extensions.hide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import datetime.DateHelper
import org.threeten.bp.format.DateTimeFormatter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class MyPolicySeeDoctorBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: ContentBindingBase
    /**
     * Lateinit, so a tap before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var listener: PolicyAction

    /**
     * Each argument is read lazily through .value on first use, here in onViewCreated; a missing
     * plan category becomes an empty string.
     */
    private val policyType = lazy { arguments?.getString("policyType") }
    private val planCategory = lazy { arguments?.getString("PLAN_CAT") ?: "" }
    private val policy = lazy { arguments?.getSerializable("POLICY") as? Policy }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContentBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val startDate = DateHelper.parse(policy.value?.startDate, DateTimeFormatter.ofPattern("dd MMM yyyy"))
        // Three days are added to the end date, so a policy ending 10 Jan still counts as current
        // through 13 Jan.
        val expiryDate = DateHelper.parse(policy.value?.endDate, DateTimeFormatter.ofPattern("dd MMM yyyy")).plusDays(3)

        val currentDate = DateHelper.now()

        // Both bounds are inclusive; outside them the e-card and video rows are disabled and
        // covered with a shadow drawable.
        if (startDate <= currentDate && currentDate <= expiryDate) {
            binding.second.isEnabled = true
            binding.second.foreground = null
            binding.rlVideoCall.isEnabled = true
            binding.rlVideoCall.foreground = null
        } else {
            binding.second.isEnabled = false
            binding.second.foreground = ContextCompat.getDrawable(requireContext(), R.drawable.disable_shadow)
            binding.rlVideoCall.isEnabled = false
            binding.rlVideoCall.foreground = ContextCompat.getDrawable(requireContext(), R.drawable.disable_shadow)
        }

        // Without a policy type, all rows stay shown and the title is left as the layout sets it.
        if (policyType.value != null) {
            if (policyType.value == "Maid" || PolicyCategory.isMaid(planCategory.value)) {
                binding.rlVideoCall.hide()
                binding.infoContainer.hide()
            }
            // Travel policies, by type or by plan category "TR", get the what-do-you-need title;
            // all others get the get-treated-now title.
            binding.title.text =
                if ((policyType.value == "Travel") || planCategory.value == "TR"
                )
                    getString(R.string.what_do_you_need) else getString(R.string.get_treated_now)
        }

        binding.image.setOnClickListener {
        }


        // The rows hand over to the policy's actions (nothing else calls them): find a clinic,
        // see a doctor by video (loads the insured details first), show the e-card.
        binding.first.setOnClickListener {
            listener.locateDoctor()
        }

        binding.rlVideoCall.setOnClickListener {
            listener.refreshPolicy()
        }

        binding.second.setOnClickListener {
            listener.showEcard()
        }

        lifecycleScope.launch(Dispatchers.Main) {
            with(GlobalEvents) {
                // Debouncing by 3000 ms turns a burst of session-expired events into one dismiss
                // after three quiet seconds, skipped once the state is saved.
                eventFlow.filterIsInstance<GlobalEvents.Event.SessionExpired>()
                    .debounce(3000)
                    .onEach { if (!childFragmentManager.isStateSaved) dismiss() }.launchIn(lifecycleScope)
            }

        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
