package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderBinding
import app.notification.ui.NotificationViewHolder
import co.obsatix.domain.models.notification.Notification
import com.belrelin.codigo.R

/**
 * The inbox list: one row a notification, in the order given to [setupItems].
 */
class NotificationAdapter : RecyclerView.Adapter<NotificationViewHolder>() {

    var items: List<Notification> = emptyList()
        private set

    fun setupItems(notifications: List<Notification>) {
        items = notifications
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(
            DataBindingUtil.inflate<HeaderBinding>(LayoutInflater.from(parent.context), R.layout.item_notification, parent, false)
        )

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
