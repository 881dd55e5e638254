package co.obsatix.domain.models.claim.structure

import co.obsatix.domain.models.claim.FieldValue

fun DocFile.isMandatory(
    fieldValueMap: Map<String, FieldValue>
): Boolean {
    // without visibility conditions the static flag decides
    return if (this.shownIf.isEmpty()) {
        this.isMandatory
    } else {
        // mandatory only if every related field's value is one of the values listed for it
        this.shownIf.all { child ->
            // an empty condition map is always satisfied
            if (child.isEmpty()) {
                true
            } else {
                // A key missing from fieldValueMap, or a null value, never matches, so the file is
                // then optional.
                child.all { (key, value) ->
                    value.contains(fieldValueMap[key]?.absoluteValue)
                }
            }
        }
    }
}
