/*
 * Binds Locate items into LocateViewHolder cards. Every holder receives the same locateType and
 * the get-direction callback, and the holder decides how to use them.
 */
package app.locate2

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.LocateViewHolder
import app.base.BaseAdapter
import app.base.BaseViewHolder
import app.databinding.ExpandableCardBinding
import co.obsatix.domain.models.locate.Locate

class LocateAdapter(
    private val locateType: String,
    private val onClickGetDirection: (Locate) -> Unit,
) : BaseAdapter<Any>() {
    /**
     * Assumes every holder is a LocateViewHolder and every item is a Locate. Any other item
     * throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LocateViewHolder).bind(items[position] as Locate)
    }

    /**
     * attachToParent is false because RecyclerView adds the view itself. Attaching here as well
     * would fail when the holder is added.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LocateViewHolder(
            locateType,
            ExpandableCardBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            ),
            onClickGetDirection
        )

}
