// Stand-in for an internal of the Microsoft Clarity analytics SDK (outside code, not served here).
// The merge policy of the mask key: the parent's value wins, else the child's.
package com.microsoft.clarity.compose;

import kotlin.jvm.functions.Function2;

public final class PolicyScreenContentLambda implements Function2<Object, Object, Object> {
    public static final PolicyScreenContentLambda INSTANCE = new PolicyScreenContentLambda();

    private PolicyScreenContentLambda() {
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
