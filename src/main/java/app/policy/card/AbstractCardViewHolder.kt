package app.policy.card

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A policy card row of a list. A tap on the card (the click handler's ON_CLICK_POLICY_CARD) is
 * passed to [listener].
 */
abstract class AbstractCardViewHolder(
    itemView: View,
    val listener: Listener
) : RecyclerView.ViewHolder(itemView) {

    /** Told when the card is tapped. */
    interface Listener {
        fun onCardClick()
    }
}
