/*
 * Holds one static TagLogger bound to this class; creating an instance does nothing else.
 */
package com.brirara.android;

final class LoggerHolder {
    private static final TagLogger logger = new TagLogger(LoggerHolder.class);

    public LoggerHolder() {
    }
}
