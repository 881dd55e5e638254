/*
 * Serializable policy record with an end date and a renewal link, which can be compared by id or
 * by full content.
 */
package co.obsatix.domain.models.customer

import co.obsatix.domain.models.DomainModel
import java.io.Serializable

data class Attention(
    val id: String,
    val description: String, val policyNumber: String,
    val policyType: String,
    val endDate: String,
    val renewalLink: String
): DomainModel<Attention>,Serializable{
    /**
     * Two entries count as the same item when their ids match, even if other fields differ.
     */
    override fun areItemsTheSame(item: Attention): Boolean {
        return this.id == item.id
    }

    /**
     * Uses data-class equality, so every constructor field must match.
     */
    override fun areContentsTheSame(item: Attention): Boolean {
        return this == item

    }

    /**
     * Exact, case-sensitive match, so "car" returns false.
     */
    fun isCarPlan(): Boolean{
        return policyType == "Car"
    }

}
