package app.claim.form

import android.view.ViewParent
import app.claim.form.FileUploadModel.FileUploadViewHolder
import co.obsatix.domain.models.claim.structure.FileType
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import java.io.File

/**
 * The Epoxy model of FileUploadModel (one attached file in a carousel) as Epoxy's processor would
 * generate it (the build runs no annotation processing). All four attributes must be set before
 * the model is bound. Each setter calls onMutation before writing, so Epoxy can refuse changes to a
 * model that is already in a controller.
 */
class FileModel_ : FileUploadModel(), GeneratedModel<FileUploadViewHolder> {

    override fun getDefaultLayout(): Int = app.R.layout.item_file_upload

    override fun createNewHolder(parent: ViewParent): FileUploadViewHolder = FileUploadViewHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: FileUploadViewHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: FileUploadViewHolder, position: Int) {
    }

    override fun id(id: Long): FileModel_ = also { super.id(id) }

    override fun id(id: CharSequence?): FileModel_ = also { super.id(id) }

    fun file(file: File): FileModel_ = also {
        onMutation()
        this.file = file
    }

    fun fileType(fileType: FileType): FileModel_ = also {
        onMutation()
        this.fileType = fileType
    }

    fun name(name: String): FileModel_ = also {
        onMutation()
        this.name = name
    }

    fun onClick(onClick: () -> Unit): FileModel_ = also {
        onMutation()
        this.onClick = onClick
    }

    /**
     * onClick counts only by presence (it is always set), so a new lambda on each build does not
     * force a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FileModel_) return false
        if (!super.equals(other)) return false
        if (fileType != other.fileType) return false
        if (name != other.name) return false
        return file == other.file
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + fileType.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + file.hashCode()
        return result + 1
    }

    override fun toString(): String = "FileModel_{fileType=$fileType, name=$name, file=$file}" + super.toString()
}
