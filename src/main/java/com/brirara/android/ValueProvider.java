/*
 * Supplies a single untyped value through its one method.
 */
package com.brirara.android;

interface ValueProvider {
    Object getValue();
}
