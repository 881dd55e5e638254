package com.brirara.android;

/**
 * The JSON type a validated response field must have (see ResponseValidationHelper).
 */
enum ResponseFieldType {
    STRING,
    UUID,
    NUMBER,
    BOOLEAN,
    ARRAY,
    OBJECT,
    COMPLEX
}
