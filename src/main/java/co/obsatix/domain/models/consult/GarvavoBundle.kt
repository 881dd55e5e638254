/*
 * Immutable, Serializable value that carries a patient's consult identifiers along with their
 * allergy, medication, overseas and symptom answers.
 */
package co.obsatix.domain.models.consult

import java.io.Serializable

/**
 * Boolean flags are stored independently of their matching description strings.
 */
data class GarvavoBundle(
    val patientId: String,
    val consultId: String,
    val loginId: String,
    val policyNo: String,
    val nric: String,
    val isOversea: Boolean,
    val hasAllergies: Boolean,
    val allergiesDesc: String,
    val medicationDesc: String,
    val hasMedication: Boolean,
    val symptomsList: List<String>
) : Serializable
