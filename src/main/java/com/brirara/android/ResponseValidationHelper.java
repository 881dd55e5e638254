/*
 * Checks JSON responses against FormatValidation annotations on a model class's fields, matching
 * each annotated field to a JSON key through its SerializedName value and testing type, regexp and
 * length. Fields come from the class and all its superclasses through getAllFields.
 * checkForDuplicates parses raw JSON text with JsonKeyCollector to report keys that repeat inside
 * one object. checkPresenceRequiredElement adds empty elements to a per-instance set that
 * getInvalidElementsNames exposes, so one instance collects results across calls.
 */
package com.brirara.android;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class ResponseValidationHelper {

    /**
     * Grows across calls and is never cleared here, so a fresh helper gives a fresh result.
     */
    private Set<String> invalidElementsNames = new HashSet<>();

    public ResponseValidationHelper() {
    }

    public boolean isValidFieldLength(int fieldValueLength, int minLength, int maxLength) {
        // Both bounds are inclusive: length 4 passes for min 4 and max 6, and length 7 fails.
        return (fieldValueLength >= minLength) && (fieldValueLength <= maxLength);
    }

    private String getFieldValueAsString(JsonElement fieldValue) {
        String fieldValueAsString;
        // Primitives give their raw text, so the string "ab" yields ab with length 2; arrays,
        // objects and JSON null give their JSON text, e.g. [1,2] has length 5 and null has length
        // 4.
        if (fieldValue.isJsonPrimitive()) {
            fieldValueAsString = fieldValue.getAsString();
        } else {
            fieldValueAsString = fieldValue.toString();
        }
        return fieldValueAsString;
    }

    private boolean isValidRegexp(JsonElement fieldValue, FormatValidation formatValidation) {
        String validationRegexp = formatValidation.regexp();
        // An empty pattern means no constraint; matches needs the whole text to match, not just a
        // substring.
        return validationRegexp.equals("") || getFieldValueAsString(fieldValue).matches(validationRegexp);
    }

    public boolean isValidFieldLength(JsonElement fieldValue, FormatValidation formatValidation) {
        String fieldValueAsString = getFieldValueAsString(fieldValue);
        // symbols counts UTF-16 chars and the other unit counts bytes in the default charset, so
        // "é" is 1 symbol but 2 bytes on Android.
        int valueLength = (formatValidation.units() == FormatValidation.Units.symbols) ? fieldValueAsString.length() : fieldValueAsString.getBytes().length;

        return isValidFieldLength(valueLength, formatValidation.minLength(), formatValidation.maxLength());
    }

    private boolean isUUID(String str) {
        try {
            UUID uuid = UUID.fromString(str);
            // The round-trip comparison admits only the canonical lowercase 8-4-4-4-12 form; an
            // uppercase UUID fails because toString prints lowercase.
            return uuid.toString().equals(str);
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isValidFieldType(JsonElement fieldValue, FormatValidation formatValidation) {
        // UUID needs a JSON string that is also a canonical UUID; COMPLEX accepts any element, and
        // a type not listed here fails.
        if (formatValidation.type() == ResponseFieldType.STRING || formatValidation.type() == ResponseFieldType.UUID) {
            return fieldValue.isJsonPrimitive() && fieldValue.getAsJsonPrimitive().isString() &&
                    !(formatValidation.type() == ResponseFieldType.UUID && !isUUID(fieldValue.getAsString()));
        } else if (formatValidation.type() == ResponseFieldType.NUMBER) {
            return fieldValue.isJsonPrimitive() && fieldValue.getAsJsonPrimitive().isNumber();
        } else if (formatValidation.type() == ResponseFieldType.BOOLEAN) {
            return fieldValue.isJsonPrimitive() && fieldValue.getAsJsonPrimitive().isBoolean();
        } else if (formatValidation.type() == ResponseFieldType.ARRAY) {
            return fieldValue.isJsonArray();
        } else if (formatValidation.type() == ResponseFieldType.OBJECT) {
            return fieldValue.isJsonObject();
        } else return formatValidation.type() == ResponseFieldType.COMPLEX;
    }

    private boolean isOptionalFieldBlank(JsonObject jsonObject, String fieldName) {
        // A JSON empty string prints as two quote characters, so only JSON null makes this true;
        // an absent key gives false.
        return jsonObject.has(fieldName) &&
                (jsonObject.get(fieldName).isJsonNull() ||
                        TextUtils.isEmpty(jsonObject.get(fieldName).toString()));
    }

    private boolean isValidForCheckOptionalField(FormatValidation formatValidation, JsonElement fieldValue) {
        // True for a non-required field whose key is present, even when its value is JSON null.
        return formatValidation.inclusionType() != FormatValidation.InclusionType.REQUIRED && fieldValue != null;
    }

    private boolean isValidForCheckRequiredField(FormatValidation formatValidation, JsonElement fieldValue) {
        // String primitives are judged by their raw value, so a required "" is skipped, while a
        // required JSON null has the text "null" and is checked.
        return formatValidation.inclusionType() == FormatValidation.InclusionType.REQUIRED
                && fieldValue != null
                && !TextUtils.isEmpty(fieldValue.isJsonPrimitive() && fieldValue.getAsJsonPrimitive().isString() ? fieldValue.getAsString() : fieldValue.toString());
    }

    /**
     * Returns true when no annotated field maps to fieldName or the value is absent. Every field
     * with FormatValidation must also carry SerializedName, or getAnnotation returns null and value()
     * throws.
     */
    public boolean isValidFormattedField(Class clazz, String fieldName, JsonObject jsonObject) {
        // Every matching field is checked; the loop does not stop at the first name match.
        for (Field field : getAllFields(clazz)) {
            field.setAccessible(true);
            FormatValidation formatValidation = field.getAnnotation(FormatValidation.class);

            if (formatValidation != null) {
                String currentFieldName = field.getAnnotation(SerializedName.class).value();
                if (currentFieldName.equals(fieldName)) {
                    // A present but null optional or conditional value rejects the whole response.
                    if ((formatValidation.inclusionType() == FormatValidation.InclusionType.OPTIONAL ||
                            formatValidation.inclusionType() == FormatValidation.InclusionType.CONDITIONAL) &&
                            isOptionalFieldBlank(jsonObject, currentFieldName)) {
                        return false;
                    }

                    JsonElement jsonElement = jsonObject.get(currentFieldName);
                    // Absent keys pass here; this method does not judge whether required fields
                    // are present.
                    if (jsonElement != null) {
                        // A required key holding JSON null reaches this check and fails it unless
                        // its type is COMPLEX.
                        if (!isValidFieldType(jsonElement, formatValidation)) return false;
                        if (!isValidRegexp(jsonElement, formatValidation)) return false;
                        if (!isValidFieldLength(jsonElement, formatValidation)) return false;
                    }
                }
            }
        }
        return true;
    }

    public Set<String> validationReasonsByFormatAnnotation(Class clazz, JsonObject jsonObject) {
        HashSet<String> result = new HashSet<>();

        for (Field field : getAllFields(clazz)) {
            field.setAccessible(true);
            FormatValidation formatValidation = field.getAnnotation(FormatValidation.class);

            if (formatValidation != null) {
                String fieldName = field.getAnnotation(SerializedName.class).value();
                JsonElement fieldValue = jsonObject.get(fieldName);
                // Skips absent keys and required fields with empty text; every other annotated
                // field is checked.
                if (!isValidForCheckOptionalField(formatValidation, fieldValue) &&
                        !isValidForCheckRequiredField(formatValidation, fieldValue)) continue;
                // No regexp check is applied here, and the result holds JSON key names, not Java
                // field names.
                if (!isValidFieldType(fieldValue, formatValidation) ||
                        !isValidFieldLength(fieldValue, formatValidation))
                    result.add(fieldName);
            }
        }
        return result;
    }

    public List<Field> getAllFields(Class cls) {
        // Fields run from the topmost superclass down to cls, each class adding its declared
        // fields of any visibility, static ones included.
        return getAllFields(cls, new ArrayList<Field>());
    }

    private List<Field> getAllFields(final Class cls, final List<Field> fields) {
        final Class superClass = cls.getSuperclass();
        if (superClass != null) {
            // Recursing first puts superclass fields before the subclass's.
            getAllFields(superClass, fields);
        }
        fields.addAll(Arrays.asList(cls.getDeclaredFields()));
        return fields;
    }

    public Set<String> checkForDuplicates(String jsonString) {
        // The adapter is registered for this exact type, so fromJson must ask for the same type
        // for Gson to use it.
        final Type stringObjectMap = new TypeToken<Map<String, Object>>() {
        }.getType();

        // A new collector per call keeps duplicates from earlier calls out of the result.
        JsonKeyCollector keyCollector = new JsonKeyCollector();

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(stringObjectMap, keyCollector);

        // The parsed map is discarded and only the collector's side effect is used; malformed JSON
        // or a non-object top level makes Gson throw.
        gsonBuilder.create().fromJson(jsonString, stringObjectMap);

        return keyCollector.duplicateKeys;
    }

    public void checkPresenceRequiredElement(String element, String value) {
        // null and "" add the element, and repeated names collapse in the set.
        if (TextUtils.isEmpty(value)) {
            invalidElementsNames.add(element);
        }
    }

    public Set<String> getInvalidElementsNames() {
        // Returns the live set, so callers see later additions and can change it.
        return invalidElementsNames;
    }

    public class JsonKeyCollector extends TypeAdapter<Map<String, Object>> {
        /**
         * Shared by every object this adapter reads, so top-level and messageExtension duplicates
         * end up in one set.
         */
        Set<String> duplicateKeys = new HashSet<>();

        private JsonKeyCollector() {
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, Map<String, Object> value) {
            // no-op
        }

        private void recordKey(Map<String, Object> map, String key) {
            // Checking before put catches the second occurrence of a key: {"a":1,"a":2} records a.
            if (map.containsKey(key)) {
                duplicateKeys.add(key);
            }

            map.put(key, "");
        }

        @Override
        public Map<String, Object> read(com.google.gson.stream.JsonReader reader) throws IOException {
            Map<String, Object> result = new HashMap<>();

            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                recordKey(result, name);

                // Each object inside messageExtension gets its own map, so a key repeated within
                // one object is reported, but the same key in two different objects is not.
                if (name.equals("messageExtension")) {
                    try {
                        // If the value is not an array, beginArray throws before consuming
                        // anything, and the value is skipped at the end of the loop.
                        reader.beginArray();
                        while (reader.hasNext()) {
                            // Non-object entries are skipped so that beginObject is only called on
                            // objects.
                            if (reader.peek() != com.google.gson.stream.JsonToken.BEGIN_OBJECT) {
                                reader.skipValue();
                                continue;
                            }
                            Map<String, Object> arrayResult = new HashMap<>();
                            reader.beginObject();
                            while (reader.hasNext()) {
                                name = reader.nextName();
                                recordKey(arrayResult, name);
                                // Values inside extension objects are not inspected, so their
                                // nested keys are not checked.
                                reader.skipValue();
                            }
                            reader.endObject();
                        }
                        reader.endArray();
                        continue;

                    } catch (IllegalStateException e) {
                        // not an array of objects: the value is skipped below
                    }
                }

                // Only top-level keys are checked; nested objects are skipped whole.
                reader.skipValue();
            }
            reader.endObject();

            return result;
        }
    }
}
