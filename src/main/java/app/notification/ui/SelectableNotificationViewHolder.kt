/*
 * Binds a Notification into a CheckableItemBinding row: the checkbox shows the title and the
 * item's isSelected flag, and the label shows the date.
 */
package app.notification.ui

import app.databinding.CheckableItemBinding

import app.base.BaseViewHolder

import co.obsatix.domain.models.notification.Notification

class SelectableNotificationViewHolder(val binding: CheckableItemBinding) :
  BaseViewHolder<Notification>(binding) {
  override fun bind(item: Notification) {
    binding.checkBox.text = item.title
    binding.labelView.text = item.date
    binding.checkBox.isChecked = item.isSelected
  }
}
