package co.obsatix.domain.models.claim.structure

/** The kind of an added claim file, from its extension. */
enum class FileType {
    IMAGE,
    PDF
}
