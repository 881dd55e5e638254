/*
 * Groups a section's name, description, titles, Element list and processFlow text into one
 * Java-serializable value.
 */
package co.obsatix.domain.models.customer.policy

import java.io.Serializable

data class StructureElement(
    val sectionName: String,
    val sectionDesc: String,
    val title: String,
    val subTitle: String,
    val elements: List<Element>,
    val processFlow: String

) : Serializable
