/*
 * Pairs an integer type with a label; selected is false unless given.
 */
package co.obsatix.domain.models.master

data class LatestTypeFilter(
    val type: Int,
    val label: String,
    val selected: Boolean = false
)
