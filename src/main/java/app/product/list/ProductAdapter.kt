/*
 * Shows products as icon-and-text rows in a RecyclerView. ListAdapter compares each submitted list
 * against the previous one through ProductDiffCallback. onCreateViewHolder inflates a row and
 * attaches its click listener once per holder. onBindViewHolder fills that row for whatever
 * product currently sits at its position.
 */
package app.product.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemIconTextBinding
import co.obsatix.domain.models.product.Product
import com.bumptech.glide.Glide

internal class ProductAdapter(val onItemClicked: (Product) -> Unit) :
    ListAdapter<Product, ProductViewHolder>(
        ProductDiffCallback
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            ItemIconTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply { binding.root.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClicked(getItem(it)) } } }
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        getItem(position).run {
            holder.binding.titleText.text = name
            holder.binding.subtitleText.text  = desc
            // Glide loads into iconView on every bind, so a recycled row gets the new image
            // request.
            Glide.with(holder.itemView.context).load(imageUrl).into(holder.binding.iconView)
        }
    }
}
