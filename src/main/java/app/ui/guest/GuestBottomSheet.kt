/*
 * Bottom sheet dialog fragment that inflates a view-binding layout and, in onViewCreated, wires
 * click handlers onto two images and two frames, handing each the fragment itself plus an integer.
 * Part of the text view becomes a link whose callback closes the sheet and, under MainActivity,
 * logs an analytics event and opens login. binding is set in onCreateView and analytics in
 * onViewCreated, and SetBannerImageAction reads binding from outside.
 */
package app.ui.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.R
import app.claim.ui.ClickDispatcher2
import app.databinding.BottomSheetLoginOptionBinding as FrameContentBinding
import app.ui.ClickableLinkSpan
import app.ui.click.ClickDispatcher4
import app.ui.click.SwitchClickListener
import app.ui.timer.ActionClickDispatcher
import com.belrelin.codigo.entry.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics

class GuestBottomSheet : BottomSheetDialogFragment() {

    /**
     * Reading this before onCreateView runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FrameContentBinding

    /**
     * Both start null, and the aliases below read and write these same fields.
     */
    var onPrimaryAction: (() -> Unit)? = null
    var onSecondaryAction: (() -> Unit)? = null

    // The host sets the two actions under these names.
    var primaryAction: (() -> Unit)?
        get() = onPrimaryAction
        set(value) { onPrimaryAction = value }
    var secondaryAction: (() -> Unit)?
        get() = onSecondaryAction
        set(value) { onSecondaryAction = value }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var analytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FrameContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics = FirebaseAnalytics.getInstance(requireContext())
        binding.imageTwo.setOnClickListener(ClickDispatcher4(this, 5))
        val greenColor = ContextCompat.getColor(requireContext(), R.color.green_bg_color)


        val textwriting = binding.textView

        // Turns the word "here" in the text into a link that opens the login screen
        ClickableLinkSpan(
            view = textwriting,
            clickableText = "here",
            textColor = greenColor,
            false
        ) {
            // Dismissal comes before the activity check, so the sheet closes even when the host is
            // not MainActivity and login is not opened.
            dismiss()

            (requireActivity() as? MainActivity)?.also { mainActivity ->
                analytics.logEvent("home_login_product", null)
                mainActivity.openLogin()
            }
        }

        binding.imageOne.setOnClickListener(SwitchClickListener(this, 4))

        binding.frameOne.setOnClickListener(ClickDispatcher2(this, 4))
        binding.frameTwo.setOnClickListener(ActionClickDispatcher(this, 6))

    }
}
