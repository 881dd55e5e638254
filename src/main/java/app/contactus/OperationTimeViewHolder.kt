/*
 * Holds a two-text binding so the adapter can reach its views.
 */
package app.contactus

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoTextBinding

class OperationTimeViewHolder(val binding: TwoTextBinding) : RecyclerView.ViewHolder(binding.root)
