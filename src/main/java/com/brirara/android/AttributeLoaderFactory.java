/*
 * Creates an AttributeLoader for the given context and attribute names, with no other logic.
 */
package com.brirara.android;

import android.content.Context;

import java.util.List;

final class AttributeLoaderFactory {
    public static AttributeLoader createAttributeLoader(Context context, List<String> attributeNames) {
        return new AttributeLoader(context, attributeNames);
    }
}
