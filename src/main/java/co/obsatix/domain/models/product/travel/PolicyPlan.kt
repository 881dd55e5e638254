/*
 * An immutable priced plan holding gross, net and due premiums plus its coverages, which is
 * serializable and has an all-blank, zero-premium empty instance.
 */
package co.obsatix.domain.models.product.travel

import co.obsatix.domain.models.DomainModel
import java.io.Serializable

data class PolicyPlan(
    val id: String,
    val name: String,
    val grossPremium: Double,
    val netPremium: Double,
    val premiumDue: Double,
    val policyCoverages: List<Rider> = emptyList()
) : DomainModel<PolicyPlan>, Serializable {

    /**
     * Computed once at construction, this keeps riders that are selected, named and carry positive
     * loading, so a rider with null loading counts as 0.0 and is dropped.
     */
    val selectedRiders: List<Rider> =
        policyCoverages.filter { it.isSelected && !it.name.isNullOrEmpty() && (it.loading ?: 0.0) > 0.0 }

    override fun areItemsTheSame(item: PolicyPlan): Boolean = id == item.id
    /**
     * Items match on id alone, but contents match only when every constructor field is equal.
     */
    override fun areContentsTheSame(item: PolicyPlan): Boolean = this == item

    companion object {
        fun empty() = PolicyPlan("", "", 0.0, 0.0, 0.0)
    }

}
