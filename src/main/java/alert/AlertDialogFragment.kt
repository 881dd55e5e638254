package alert

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belrelin.common.manager.ActionLayoutStyle
import dialoghost.DialogHost

/**
 * A dialog with a title, a message and one or two actions, side by side or one above the other
 * as [actionStyle] says. Each action closes the dialog, then runs. The [DialogHost] holds the
 * dialog while it is shown.
 */
class AlertDialogFragment : DialogFragment() {

    var dialogHost: DialogHost? = null
    var title: String? = null
    var message: String? = null
    var actionStyle: ActionLayoutStyle = ActionLayoutStyle.HORIZONTAL
    var primaryAction: Pair<String, () -> Unit>? = null
    var secondaryAction: Pair<String, () -> Unit>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (24 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        if (!title.isNullOrEmpty()) {
            layout.addView(TextView(context).apply {
                text = title
                textSize = 20f
            })
        }
        if (!message.isNullOrEmpty()) {
            layout.addView(TextView(context).apply {
                text = message
                textSize = 16f
                setPadding(0, padding / 2, 0, padding / 2)
            })
        }
        val actions = LinearLayout(context).apply {
            orientation = if (actionStyle == ActionLayoutStyle.VERTICAL) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            gravity = Gravity.END
        }
        listOfNotNull(primaryAction, secondaryAction).forEach { (label, action) ->
            actions.addView(Button(context).apply {
                text = label
                setOnClickListener {
                    dismissAllowingStateLoss()
                    action()
                }
            })
        }
        layout.addView(actions)
        return layout
    }

    override fun onDestroy() {
        if (dialogHost?.currentDialog === this) dialogHost?.currentDialog = null
        super.onDestroy()
    }

    /**
     * Builds a dialog step by step; the positive action is the primary one.
     */
    class Builder {
        var title: String? = null
        var message: String? = null
        private var positive: Pair<String, () -> Unit>? = null
        private var negative: Pair<String, () -> Unit>? = null

        fun setPositiveButton(text: String, action: () -> Unit) = apply { positive = text to action }

        fun setNegativeButton(text: String, action: () -> Unit) = apply { negative = text to action }

        fun build(): AlertDialogFragment = AlertDialogFragment().also {
            it.title = title
            it.message = message
            it.primaryAction = positive
            it.secondaryAction = negative
        }
    }

    companion object {
        /**
         * The new dialog becomes [dialogHost]'s current dialog.
         */
        fun newInstance(
            dialogHost: DialogHost,
            title: String?,
            message: String?,
            actionStyle: ActionLayoutStyle = ActionLayoutStyle.HORIZONTAL,
            primaryAction: Pair<String, () -> Unit>,
            secondaryAction: Pair<String, () -> Unit>? = null,
        ): AlertDialogFragment = AlertDialogFragment().also {
            it.dialogHost = dialogHost
            it.title = title
            it.message = message
            it.actionStyle = actionStyle
            it.primaryAction = primaryAction
            it.secondaryAction = secondaryAction
            dialogHost.currentDialog = it
        }
    }
}
