/*
 * Shows a non-cancelable Material dialog whose title counts down the seconds left and whose
 * buttons run callbacks taken from a Param. Dependencies are injected in onAttach, which has to
 * happen before the view model is first read because its factory is the injected field.
 * onCreateDialog wires the buttons, starts the countdown and then collects the view model's state.
 * Each Active state rewrites the title, and Stopped formats the title with an empty string.
 * Expired hides the yes button and its divider and hands the dialog to the finish callback.
 */
package app.ui.timer

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import app.compose.util.getFragmentAppComponent
import app.databinding.ButtonsBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.belrelin.codigo.R

class CountDownDialog() : DialogFragment() {
    companion object {
        const val DEFAULT_ID = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ButtonsBinding

    var param: Param = Param()

    /**
     * The delegate is lazy, so the factory is only read on first use in onCreateDialog, after
     * onAttach has injected it.
     */
    private val viewModel: CountDownViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * The fragment framework recreates dialogs through the no-argument constructor, which leaves
     * the default Param; only this constructor sets a custom one.
     */
    constructor(param: Param) : this() {
        this.param = param
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the factory is already set when the fragment's
        // lifecycle continues.
        getFragmentAppComponent(this).inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ButtonsBinding.inflate((layoutInflater))

        // With no negative button, the cancel button stays hidden and gets neither text nor a
        // click listener.
        binding.btnCancel.visibility = if (param.negativeButton != null) View.VISIBLE else View.GONE
        binding.btnYes.text = param.positiveButton.first
        param.negativeButton?.let {
            binding.btnCancel.text = it.first
        }
        param.negativeButton?.let { eventHandler ->
            binding.btnCancel.setOnClickListener {
                // Handlers receive the dialog itself; nothing here dismisses it, so a callback has
                // to do that if needed.
                eventHandler.second(this)
            }
        }
        binding.btnYes.setOnClickListener {
            param.positiveButton.second(this)
        }

        // The length is in seconds, 90 by default.
        viewModel.startCountdown(countDownTime = param.countDownSeconds)
        lifecycleScope.launch {
            lifecycle.whenCreated {
                // collectLatest drops work on an older state once a newer one arrives.
                viewModel.state.collectLatest { state ->
                    val countDown = state.countDown

                    // Updates views based on changes in countdown state
                    when {
                        countDown is CountdownState.Active -> {
                            // The message resource is formatted with the seconds as text, for
                            // example "89".
                            val text = getString(param.message, countDown.timeLeft)
                            binding.titleText.text = text
                        }
                        countDown == CountdownState.Stopped -> {
                            val text = getString(param.message, "")
                            binding.titleText.text = text
                        }
                        countDown == CountdownState.Expired -> {
                            binding.btnYes.visibility = View.GONE
                            binding.viewDivider.visibility = View.GONE
                            // The title keeps the last Active text, since Expired does not change
                            // it.
                            param.onCountDownFinish(this@CountDownDialog)
                        }
                    }
                }
            }
        }

        return MaterialAlertDialogBuilder(requireContext()).apply {
            setCancelable(false)
            setView(binding.root)
        }.create()
    }

    // Message, countdown length, buttons and finish callback of the dialog
    data class Param(
        // String resource formatted with the seconds left
        val message: Int = R.string.countdown_message,
        val countDownSeconds: Long = 90,
        val negativeButton: Pair<String, (DialogFragment) -> Unit>? = null,
        val positiveButton: Pair<String, (DialogFragment) -> Unit> = Pair("Yes") {},
        val onCountDownFinish: (DialogFragment) -> Unit = {}
    )
}

// The binding names the dialog's views by position (firstButton, secondButton, dividerView); the
// dialog reads them as its cancel and yes buttons and the divider beside the yes button.
private val ButtonsBinding.btnCancel get() = firstButton
private val ButtonsBinding.btnYes get() = secondButton
private val ButtonsBinding.viewDivider get() = dividerView
