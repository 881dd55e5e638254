package app.cache

import coil.decode.ImageSource
import coil.decode.DataSource

/**
 * Holds an image source, an optional name and the [DataSource] the image came from.
 */
class ImageKey(
    val key: ImageSource,
    val name: String?,
    val dataSource: DataSource,
) : ImageKeyBase() {

    /**
     * All three fields decide equality, and hashCode combines the same three, so equal keys always
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageKey &&
            key == other.key &&
            name == other.name &&
            dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null name adds 0 to the hash.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
