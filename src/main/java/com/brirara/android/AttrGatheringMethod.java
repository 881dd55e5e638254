package com.brirara.android;

/**
 * How a device attribute's value is read: by a static method, or by a method of the Context.
 */
enum AttrGatheringMethod {
    STATIC,
    CONTEXT
}
