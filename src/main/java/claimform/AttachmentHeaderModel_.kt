package claimform

import android.view.ViewParent
import app.claim.form.FileFormatModel
import app.claim.form.FileFormatModel.FileFormatHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The Epoxy model of FileFormatModel (the attachments' header with their total size) as Epoxy's processor would generate it (the build runs no annotation
 * processing). Each setter calls onMutation before writing, so Epoxy can refuse changes to a model
 * that is already in a controller.
 */
class AttachmentHeaderModel_ : FileFormatModel(), GeneratedModel<FileFormatHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.model_attachment_header

    override fun createNewHolder(parent: ViewParent): FileFormatHolder = FileFormatHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: FileFormatHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: FileFormatHolder, position: Int) {
    }

    override fun id(id: Long): AttachmentHeaderModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): AttachmentHeaderModel_ = also { super.id(id) }

    fun paddingRes(paddingRes: Int): AttachmentHeaderModel_ = also {
        onMutation()
        this.paddingRes = paddingRes
    }

    fun size(fileSize: Double): AttachmentHeaderModel_ = also {
        onMutation()
        this.fileSize = fileSize
    }

    /**
     * Listeners count only by presence, so a new lambda on each build does not force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AttachmentHeaderModel_) return false
        if (!super.equals(other)) return false
        if (paddingRes != other.paddingRes) return false
        if (fileSize != other.fileSize) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + paddingRes.hashCode()
        result = 31 * result + fileSize.hashCode()
        return result
    }

    override fun toString(): String = "AttachmentHeaderModel_{paddingRes=$paddingRes, fileSize=$fileSize}" + super.toString()
}
