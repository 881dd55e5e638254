/*
 * Describes a file added to a claim: its type, the file itself and its name variants.
 */
package co.obsatix.domain.models.claim.structure

import co.obsatix.domain.models.DomainModel
import java.io.File

data class AddedFile(
    val fileType: FileType,
    val file: File,
    val name: String,
    val modifiedFileName: String = "",
    val updatedFileName: String
) : DomainModel<AddedFile> {
    override fun areContentsTheSame(item: AddedFile): Boolean {
        return this == item
    }

    /**
     * Full equality here too, so any edited field makes a different item.
     */
    override fun areItemsTheSame(item: AddedFile): Boolean {
        return this == item
    }
}
