/*
 * Keeps the row binding so the adapter can reach title, subtitle and icon views.
 */
package app.product.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemIconTextBinding

class ProductViewHolder(val binding: ItemIconTextBinding) : RecyclerView.ViewHolder(binding.root)
