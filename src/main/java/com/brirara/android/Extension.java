/*
 * Holds one extension entry read from JSON: id, name, a criticality flag and a free-form data
 * object. ExtensionDeserializer reads each field only when its JSON kind matches and leaves the
 * field null otherwise. isIncomplete then reports whether any required field ended up missing or
 * empty. The FormatValidation annotations carry length and type limits for each field.
 */
package com.brirara.android;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

final class Extension {

    @SerializedName("id")
    @FormatValidation(minLength = 1, maxLength = 64)
    private String id;

    @SerializedName("name")
    @FormatValidation(minLength = 1, maxLength = 64)
    private String name;

    /**
     * Lengths 4 to 5 match the text forms "true" (4 characters) and "false" (5).
     */
    @SerializedName("criticalityIndicator")
    @FormatValidation(type = ResponseFieldType.BOOLEAN, minLength = 4, maxLength = 5)
    private Boolean criticalityIndicator;

    @SerializedName("data")
    @FormatValidation(type = ResponseFieldType.OBJECT, minLength = 1, maxLength = 8059)
    private Map<String, Object> data;

    public static class ExtensionDeserializer implements JsonDeserializer<Extension> {
        @Override
        public Extension deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            Extension extension = new Extension();
            // getAsJsonObject throws IllegalStateException when the element is not a JSON object,
            // so an array or primitive fails here.
            JsonObject object = json.getAsJsonObject();

            JsonElement nameElement = object.get("name");
            // A non-string value, such as "name": 5, is ignored and leaves name null, which later
            // makes isIncomplete return true.
            if (nameElement != null && nameElement instanceof JsonPrimitive) {
                if (nameElement.getAsJsonPrimitive().isString()) {
                    extension.setName(nameElement.getAsString());
                }
            }

            JsonElement idElement = object.get("id");
            if (idElement != null && idElement instanceof JsonPrimitive) {
                if (idElement.getAsJsonPrimitive().isString()) {
                    extension.setId(idElement.getAsString());
                }
            }

            JsonElement criticalityIndicatorElement = object.get("criticalityIndicator");
            if (criticalityIndicatorElement != null && criticalityIndicatorElement instanceof JsonPrimitive) {
                // Only a JSON boolean is accepted; the string "true" leaves the indicator null.
                if (criticalityIndicatorElement.getAsJsonPrimitive().isBoolean()) {
                    extension.setCriticalityIndicator(criticalityIndicatorElement.getAsBoolean());
                }
            }

            JsonElement dataElement = object.get("data");
            // Data is taken only from a JSON object, and arrays or primitives are dropped.
            // Deserializing to Map<String, Object> through the context yields Gson's default types
            // for nested values, for example numbers as Double.
            if (dataElement != null && dataElement instanceof JsonObject) {
                Type t = new TypeToken<Map<String, Object>>() {}.getType();
                Map<String, Object> data = context.deserialize(dataElement, t);
                extension.setData(data);
            }

            return extension;
        }
    }

    public Extension() {
    }

    // Getters
    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Boolean getCriticalityIndicator() {
        return criticalityIndicator;
    }

    // Setters
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCriticalityIndicator(Boolean criticalityIndicator) {
        this.criticalityIndicator = criticalityIndicator;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, while data is checked only for null, so
     * an empty map still counts as present.
     */
    public boolean isIncomplete() {
        return TextUtils.isEmpty(name) ||
               TextUtils.isEmpty(id) ||
               criticalityIndicator == null ||
               data == null;
    }
}
