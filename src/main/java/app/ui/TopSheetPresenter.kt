package app.ui

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.R
import app.databinding.FrameTextItemBinding
import base.BaseActivity
import androidx.core.content.ContextCompat
import events.GlobalEvents.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import popup.PopupAnchorView
import popup.PopupBuilder
import popup.PopupWindowHelper

object TopSheetPresenter {
    /**
     * Shows a popup at the top, styled by the event subtype, and dismisses it after 3000 ms.
     */
    fun show(context: BaseActivity<*>, scope: LifecycleCoroutineScope, event: Event) {
        val binding = FrameTextItemBinding.inflate(LayoutInflater.from(context))
        with(event) {
            binding.apply {
                // Only these three subtypes change colors. Any other subtype keeps the layout
                // defaults but still gets its message.
                when (this@with) {
                    is Event.Normal -> {
                        rootView.setBackgroundColor(Color.WHITE)
                        titleView.setTextColor(ContextCompat.getColor(context, R.color.colorTextGray))
                    }
                    is Event.Success -> {
                        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGreenAlpha))
                        titleView.setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
                    }
                    is Event.Error -> {
                        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRedAlpha))
                        titleView.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                    }
                    else -> Unit // no-op for any other subtypes
                }
                titleView.text = msg
            }
        }

        // build the pop-up
        val builder = PopupBuilder(context).apply {
            isFocusable = true
            anchorView = PopupAnchorView(binding.rootView)
            backgroundDrawableId = R.color.colorTopSheet
            // touchCallback holds a color resource id here, the same one as the background.
            touchCallback = R.color.colorTopSheet
            gravity = Gravity.TOP
            layoutParams.gravity = Gravity.TOP
            // This must follow the touchCallback assignment, because it reads that value.
            anchorView.applyColor(touchCallback)
        }
        val popupWindowHelper = PopupWindowHelper(builder)
        popupWindowHelper.show()

        // If the scope's lifecycle is destroyed within the 3000 ms, the coroutine is cancelled and
        // the dismiss runs at once from the finally block.
        scope.launch {
            try {
                delay(3000)
            } finally {
                popupWindowHelper.dismiss()
            }
        }
    }

    /** The same as [show], under the name the main screen calls it by. */
    fun handleEvent(context: BaseActivity<*>, scope: LifecycleCoroutineScope, event: Event) = show(context, scope, event)

    /** A plain top sheet with [message], for as long as the activity's lifecycle lasts. */
    fun showTopSheet(context: BaseActivity<*>, title: String, message: String) =
        show(context, context.lifecycleScope, Event.Normal(title, message))
}
