/*
 * Holds a person's full name and NRIC, serializable and compared through DomainModel's two checks.
 */
package co.obsatix.domain.models.ecard

import co.obsatix.domain.models.DomainModel
import java.io.Serializable

data class InsuredPerson(
    val fullName: String,
    val nric: String
) : DomainModel<InsuredPerson>, Serializable {
    override fun areContentsTheSame(item: InsuredPerson): Boolean {
        return this == item
    }

    override fun areItemsTheSame(item: InsuredPerson): Boolean {
        // Identity rests on NRIC alone, so a renamed person with the same NRIC is the same item.
        return this.nric == item.nric
    }
}
