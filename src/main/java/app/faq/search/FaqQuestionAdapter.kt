/*
 * Shows FAQ entries in a RecyclerView: every row, whatever its view type, is inflated from the
 * expandable chip binding and wrapped in a FaqViewHolder, which then receives the Faq at that
 * position.
 */
package app.faq.search

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ChipExpandableBindingBase
import base.BaseAdapter
import base.BaseViewHolder
import co.obsatix.domain.models.Faq
import viewholders.FaqViewHolder

class FaqQuestionAdapter : BaseAdapter<Any>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    // attachToRoot is false because RecyclerView attaches each row itself.
    val binding = ChipExpandableBindingBase.inflate(layoutInflater, parent, false)
    return FaqViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The adapter is typed Any, so every item must be a Faq or this cast throws
    // ClassCastException.
    val item = items[position] as Faq
    (holder as FaqViewHolder).bind(item)
  }
}
