/*
 * Shows a non-cancellable dialog holding only a spinner on a transparent background while a
 * LiveData loading flag is true. It dismisses the dialog when the flag turns false or null, or
 * when the observing fragment view or activity is destroyed. The helper keeps one dialog
 * reference, so a second show while it is showing does nothing, and hiding clears the reference.
 * The fragment entry points bind, observeLoading and show all lead to observe.
 */
package app.ui.progress

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import javax.inject.Inject

/**
 * Shows a modal loading indicator over a screen while its loading flag is true.
 */
class ProgressHelper @Inject constructor() {

	private var dialog: Dialog? = null

	/** Follows [loading] for as long as the fragment's view lives. */
	fun observe(fragment: Fragment, loading: LiveData<Boolean>) {
		loading.observe(fragment.viewLifecycleOwner) { isLoading ->
			if (isLoading == true) showProgressBar(fragment) else hideProgressBar()
		}
		hideOnDestroy(fragment.viewLifecycleOwner)
	}

	fun bind(fragment: Fragment, loading: LiveData<Boolean>) = observe(fragment, loading)

	/** Follows [loading] for as long as the activity lives (a screen without a fragment). */
	fun bind(activity: FragmentActivity, loading: LiveData<Boolean>) {
		loading.observe(activity) { isLoading ->
			if (isLoading == true) showProgressBar(activity) else hideProgressBar()
		}
		hideOnDestroy(activity)
	}

	fun observeLoading(fragment: Fragment, loading: LiveData<Boolean>) = observe(fragment, loading)

	fun show(fragment: Fragment, loading: LiveData<Boolean>) = observe(fragment, loading)

	fun showProgressBar(fragment: Fragment) {
		// Does nothing when the fragment is not attached to a context.
		showProgressBar(fragment.context ?: return)
	}

	private fun showProgressBar(context: Context) {
		if (dialog?.isShowing == true) return
		dialog = Dialog(context).apply {
			setCancelable(false)
			setContentView(ProgressBar(context))
			window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			show()
		}
	}

	fun hideProgressBar() {
		dialog?.dismiss()
		dialog = null
	}

	private fun hideOnDestroy(owner: LifecycleOwner) {
		// A new observer is added on each observe or bind call, and every ON_DESTROY hides the
		// dialog, so no spinner window is left over a destroyed screen.
		owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
			if (event == Lifecycle.Event.ON_DESTROY) hideProgressBar()
		})
	}
}
