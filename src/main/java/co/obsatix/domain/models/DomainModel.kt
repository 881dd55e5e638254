package co.obsatix.domain.models

/**
 * A model that a list can diff: whether two values stand for the same item, and whether that
 * item's contents changed.
 */
interface DomainModel<T> {

    fun areItemsTheSame(item: T): Boolean

    fun areContentsTheSame(item: T): Boolean
}
