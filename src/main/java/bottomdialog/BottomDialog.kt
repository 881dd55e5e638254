/*
 * Builds the sheet's views in code on each onCreateView from the fields that create fills: an
 * optional title and message, then a right-aligned row of up to two buttons. create makes the
 * sheet the host's current dialog, and onDestroy clears that slot only while it still holds this
 * sheet.
 */
package bottomdialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dialoghost.DialogHost

/**
 * A sheet from the bottom with a title, a message and one or two actions. Each action closes
 * the sheet, then runs. The [DialogHost] holds the sheet while it is shown.
 */
class BottomDialog : BottomSheetDialogFragment() {

    var dialogHost: DialogHost? = null
    var title: String? = null
    var message: String? = null
    var leftAction: Pair<String, () -> Unit>? = null
    var rightAction: Pair<String, () -> Unit>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 24 dp in pixels, for example 72 px at density 3.0; the message takes half of it above
        // and below.
        val padding = (24 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        // A null or empty title or message adds no view at all.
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
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
        }
        // listOfNotNull keeps the left button first; with no right action only one button is
        // added.
        listOfNotNull(leftAction, rightAction).forEach { (label, action) ->
            actions.addView(Button(context).apply {
                text = label
                setOnClickListener {
                    // The sheet is already closing when the action runs; the state-loss variant
                    // does not throw if the host's state was already saved.
                    dismissAllowingStateLoss()
                    action()
                }
            })
        }
        layout.addView(actions)
        return layout
    }

    override fun onDestroy() {
        // Identity compare, so a sheet registered later keeps its place.
        if (dialogHost?.currentDialog === this) dialogHost?.currentDialog = null
        super.onDestroy()
    }

    companion object {
        /**
         * The new sheet becomes [dialogHost]'s current dialog.
         */
        fun create(
            dialogHost: DialogHost,
            title: String?,
            message: String?,
            leftAction: Pair<String, () -> Unit>,
            rightAction: Pair<String, () -> Unit>? = null,
        ): BottomDialog = BottomDialog().also {
            it.dialogHost = dialogHost
            it.title = title
            it.message = message
            it.leftAction = leftAction
            it.rightAction = rightAction
            dialogHost.currentDialog = it
        }
    }
}
