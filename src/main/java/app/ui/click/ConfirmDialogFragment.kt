/*
 * Shows a confirmation dialog that puts a title, an HTML-formatted description and either a Lottie
 * animation or an icon above a button row. Its labels, colours and callbacks come from constructor
 * parameters. The view is inflated in onCreateDialog and wired to click listeners, including a
 * ClickDispatcher of kind 0 that runs onClickOk and then dismisses.
 */
package app.ui.click

import app.databinding.LottieButtonsBinding
import app.compose.util.getFragmentAppComponent
import app.extensions.hide
import app.extensions.show
import app.session.SessionStorage

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.belrelin.codigo.R

/**
 * The cancelable flag decides both whether the dialog can be dismissed by back or outside taps and
 * whether the negative button appears.
 */
class ConfirmDialogFragment(
    val title: String,
    val description: String,
    val cancelable: Boolean = true,
    val btnLabel: String,
    val negativeBtnLabel: String = "",
    @DrawableRes val iconRes: Int,
    val lottieAnimation: String? = null,
    @ColorRes val backgroundColor: Int = R.color.white,
    val onNegativeBtn: () -> Unit = {},
    val onClickOk: () -> Unit = {}
) : DialogFragment() {

    lateinit var binding: LottieButtonsBinding
    lateinit var dialogHelper: SessionStorage

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any
        // base-class attach logic runs.
        getFragmentAppComponent(this).inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = layoutInflater
        binding = LottieButtonsBinding.inflate(inflater)
        // The confirm label goes on secondaryButton and the negative label on primaryButton.
        binding.secondaryButton.setText(btnLabel)
        binding.primaryButton.setText(negativeBtnLabel)
        binding.title.setText(title)
        // Compact mode renders simple HTML tags in the description as styled text.
        val spanned = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.subtitle.setText(spanned)

        // A non-null animation name shows the animation and hides the icon; otherwise iconRes is
        // shown instead.
        lottieAnimation?.let { animationRes ->
            binding.mAnimationView.show()
            binding.icon.hide()
            binding.mAnimationView.setAnimation(animationRes)
        } ?: run {
            binding.mAnimationView.hide()
            binding.icon.show()
            binding.icon.setImageResource(iconRes)
        }

        binding.buttonsContainer.setBackgroundColor(
            resources.getColor(backgroundColor)
        )

        binding.buttonX.setOnClickListener(ClickHandler(this, 0))
        binding.primaryButton.setOnClickListener(ClickRelay(this, 0))
        binding.secondaryButton.setOnClickListener(ClickDispatcher(this, 0))

        // Cancelable dialogs hide the negative button, leaving only confirm; non-cancelable ones
        // show both, so the user has an explicit way out.
        if (cancelable) {
            binding.primaryButton.hide()
        } else {
            binding.primaryButton.show()
        }

        // Set on both the fragment and the builder, so back presses and outside taps follow the
        // same rule.
        isCancelable = cancelable
        return MaterialAlertDialogBuilder(requireContext())
            .setCancelable(cancelable)
            .setView(binding.root)
            .create()
    }

}
