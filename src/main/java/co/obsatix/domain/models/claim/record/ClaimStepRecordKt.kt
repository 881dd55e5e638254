/*
 * Helpers that update claim step state without changing it in place: each returns a new map or a
 * copied step, so callers must keep the returned value. Field maps are keyed by field key, form
 * maps nest a field map under a form key, and file maps hold a list of name-file pairs per key.
 */
@file:JvmName("ClaimStepRecordKt")

package co.obsatix.domain.models.claim.record

import co.obsatix.domain.models.claim.FieldValue
import java.io.File

fun Map<String, List<Pair<String, File>>>.minusList(key: String, nameFilePair: Pair<String, File>): Map<String, List<Pair<String, File>>> {
	// Only the first equal pair is removed, and a missing key still ends up stored with an empty
	// list.
	val list = this[key].orEmpty() - nameFilePair
	return this + Pair(key, list)
}

fun Map<String, List<Pair<String, File>>>.plusList(key: String, nameFilePair: Pair<String, File>): Map<String, List<Pair<String, File>>> {
	val list = this[key].orEmpty() + nameFilePair
	return this + Pair(key, list)
}

fun ClaimTypeStep.updateField(key: String, fieldValue: FieldValue) = copy(
	fieldValueMap = fieldValueMap + (key to fieldValue)
)

/**
 * A form not yet in the map starts from an empty field map, so its first field creates the form
 * entry.
 */
fun ClaimTypeStep.updateForm(formKey: String, fieldKey: String, fieldValue: FieldValue) = copy(
	formFieldValueMap = formFieldValueMap + (formKey to formFieldValueMap[formKey].orEmpty() + (fieldKey to fieldValue))
)

fun Map<String, FieldValue?>.updateText(key: String, text: String): Map<String, FieldValue?> {
	// When the key is missing or maps to null, the key ends up stored with null rather than with a
	// new FieldValue.
	return this + (key to this[key]?.copy(text = text))
}

fun ClaimantStep.updateField(key: String, fieldValue: FieldValue) = copy(
	fieldValueMap = fieldValueMap + (key to fieldValue)
)

fun PaymentStep.updateField(key: String, fieldValue: FieldValue) = copy(
	fieldValueMap = fieldValueMap + (key to fieldValue)
)

fun Map<String, Map<String, FieldValue>>.updateForm(
	formKey: String, fieldKey: String, builder: (FieldValue?) -> FieldValue
): Map<String, Map<String, FieldValue>> {
	val entry = this[formKey].orEmpty()
	val fieldValue = entry[fieldKey]
	// The builder gets null when the field is not yet set, so it must build a value from scratch.
	val value = builder(fieldValue)
	val newEntry = entry + (fieldKey to value)
	return this + (formKey to newEntry)
}

fun Map<String, FieldValue>.updateField(key: String, builder: (FieldValue?) -> FieldValue): Map<String, FieldValue> {
	val fieldValue = this[key]
	val value = builder(fieldValue)
	return this + (key to value)
}

fun Map<String, FieldValue>.updateField(
	key: String, fieldValue: FieldValue
): Map<String, FieldValue> = this + (key to fieldValue)

fun Map<String, Map<String, FieldValue>>.updateForm(
	formKey: String, fieldKey: String, fieldValue: FieldValue
): Map<String, Map<String, FieldValue>> {
	val entry = this[formKey].orEmpty()
	val newEntry = entry + (fieldKey to fieldValue)
	return this + (formKey to newEntry)
}
