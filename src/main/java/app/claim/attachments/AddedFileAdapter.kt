/*
 * Lists added files in rows inflated from AbstractIconRowBinding. The click callback passes into
 * each AddedFileViewHolder, so tapping a row reports that row's AddedFile.
 */
package app.claim.attachments

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AbstractIconRowBinding
import b9.BaseAdapter
import b9.BaseViewHolder
import co.obsatix.domain.models.claim.structure.AddedFile

internal class AddedFileAdapter(
    private val onItemClicked: (AddedFile) -> Unit,
) : BaseAdapter<AddedFile, BaseViewHolder<AddedFile>>() {

    /**
     * The cast holds because this adapter's onCreateViewHolder always returns an
     * AddedFileViewHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<AddedFile>, position: Int) {
        (holder as AddedFileViewHolder).bind(items[position] as AddedFile)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AddedFile> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = AbstractIconRowBinding.inflate(inflater, parent, false)
        return AddedFileViewHolder(binding, onItemClicked)
    }
}
