/*
 * Binds a Notification into a HeaderBinding row and marks unread notifications with a dot image.
 */
package app.notification.ui

import androidx.core.view.isVisible

import app.R
import app.databinding.HeaderBinding

import app.base.BaseViewHolder

import co.obsatix.domain.models.notification.Notification

class NotificationViewHolder(val binding: HeaderBinding) :
  BaseViewHolder<Notification>(binding) {
  override fun bind(item: Notification) {
    binding.subtitleText.text = item.title
    binding.titleText.text = item.date

    // This is assigned on every bind, for read items too, so the dot's visibility always matches
    // the current item.
    binding.imageView.isVisible = !item.isRead
    if (!item.isRead) {
      binding.imageView.setImageResource(R.drawable.large_dot)
    }
  }
}
