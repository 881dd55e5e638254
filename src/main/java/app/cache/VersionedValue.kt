package app.cache

import java.util.concurrent.TimeUnit

/**
 * A stored value tagged with the store version that wrote it and, unless [expiryHours] is
 * negative, a lifetime counted from [createdAt].
 */
class VersionedValue<T>(
    val value: T,
    val version: Int,
    val createdAt: Long,
    val expiryHours: Long
) {
    fun isExpired(): Boolean =
        expiryHours >= 0 && System.currentTimeMillis() > createdAt + TimeUnit.HOURS.toMillis(expiryHours)

    companion object {
        @JvmStatic
        fun <T> create(value: T, version: Int, expiryHours: Long): VersionedValue<T> =
            VersionedValue(value, version, System.currentTimeMillis(), expiryHours)
    }
}
