package app.security.ui

import alert.AlertDialogs
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dialoghost.DialogHost
import kotlinx.coroutines.launch

/**
 * Base of the app's bottom sheets, with the hooks of its screens ([base.BaseFragment2]): the
 * dependencies are injected in [inject] or [injectDependencies] on attach, the view model is given
 * under one of the names below (the first that is not null is used), and its events of type [E]
 * reach [handleEvent] and [onEvent] while the sheet is started.
 */
abstract class BaseFragment<E> : BottomSheetDialogFragment() {

    open fun getViewModel(): BaseViewModel<*>? = null

    open fun getBaseViewModel(): BaseViewModel<*>? = null

    open fun provideViewModel(): BaseViewModel<*>? = null

    open fun baseViewModel(): BaseViewModel<*>? = null

    open fun createViewModel(): BaseViewModel<*>? = null

    open fun inject() {
    }

    open fun injectDependencies() {
    }

    open fun handleEvent(event: E) {
    }

    open fun onEvent(event: E) {
    }

    /**
     * Closes the sheet.
     */
    open fun navigateBack() {
        dismiss()
    }

    override fun onAttach(context: Context) {
        inject()
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = getViewModel() ?: getBaseViewModel() ?: provideViewModel() ?: baseViewModel()
            ?: createViewModel() ?: return
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    @Suppress("UNCHECKED_CAST")
                    event as E
                    handleEvent(event)
                    onEvent(event)
                }
            }
        }
    }

    /**
     * An error dialog with one button; the caller shows it.
     */
    fun createErrorDialog(title: String?, message: String?, positiveButton: Pair<String, () -> Unit>): DialogFragment =
        showErrorDialog(this, title, message, positiveButton)

    companion object {
        /**
         * An error dialog with one button for [fragment]; the caller shows it.
         */
        fun showErrorDialog(
            fragment: Fragment, title: String?, message: String?, positiveButton: Pair<String, () -> Unit>
        ): DialogFragment =
            AlertDialogs.DEFAULT.showDialogFragment(DialogHost.instance, title.orEmpty(), message.orEmpty(), null, positiveButton)
    }
}
