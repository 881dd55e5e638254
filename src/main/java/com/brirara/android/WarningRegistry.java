/*
 * Splits the SDK attribute list into warnings and other attributes. Names starting with "SW"
 * become Warning objects, built from the matching Warnings entry with its message text resolved
 * from resources, and only when the value string is exactly "true". All other attributes are kept
 * by name. Both maps are filled once in the constructor.
 */
package com.brirara.android;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.emvco.threeds.core.Warning;

final class WarningRegistry {

    private Warning createWarning(Context context, Warnings swWarning) {
        String wId = swWarning.getId();
        int wMsgId = swWarning.getMessageId();
        Warning.Severity wSeverity = swWarning.getSeverity();

        String wMessage = context.getString(wMsgId);
        Warning warning = new Warning(wId, wMessage, wSeverity);

        return warning;
    }

    /**
     * Warnings: (prefixed with "SW")
     */
    private Map<String, Warning> warnings = new HashMap<>();

    /**
     * Other attributes:
     */
    private Map<String, Attribute> attributes = new HashMap<>();

    public WarningRegistry(Context context, List<Attribute> sdkAttributeList) {
        for (Attribute attr: sdkAttributeList) {
            // Warnings
            if (attr.getName().startsWith("SW")) {
                // For example, SW01 with the value "true" is registered, while "false" or no value
                // skips it. Because of the continue, such an attribute is not stored among the
                // attributes either.
                if (attr.getValue().hasValue() && (attr.getValue().getStringValue().equals("true"))) {
                    // Warnings.valueOf throws IllegalArgumentException for an "SW" name that is
                    // not an enum constant.
                    this.warnings.put(attr.getName(), createWarning(context, Warnings.valueOf(attr.getName())));
                }
                continue;
            }

            // A duplicate name replaces the earlier entry in the map.
            this.attributes.put(attr.getName(), attr);
        }
    }

    /**
     * Returns the internal map itself, so changes by callers are visible to this registry.
     */
    public Map<String, Warning> getWarnings() {
        return warnings;
    }

    public Map<String, Attribute> getAttributes() {
        return attributes;
    }
}
