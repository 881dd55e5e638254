/*
 * Pairs a required description with a supporting document; it is a plain class, so two instances
 * are equal only if they are the same object.
 */
package co.obsatix.domain.models.fatca

class TaxUSPersonStructure (
    val description: String,
    val supportingDocument: String
)
