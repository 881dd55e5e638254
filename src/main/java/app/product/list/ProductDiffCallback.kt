/*
 * Lets ListAdapter match rows by product id, and rebind a matched row only when the whole products
 * are unequal.
 */
package app.product.list

import androidx.recyclerview.widget.DiffUtil
import co.obsatix.domain.models.product.Product

object ProductDiffCallback : DiffUtil.ItemCallback<Product>() {

    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean =
        oldItem == newItem
}
