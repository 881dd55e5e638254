/*
 * Declares a Compose semantics property key named ClarityMask, with PolicyScreenContentLambda's
 * singleton as its merge policy.
 */
package com.microsoft.clarity.compose;

public abstract class ErrorOkAction {
	public static final androidx.compose.ui.semantics.SemanticsPropertyKey CLARITY_MASK = new androidx.compose.ui.semantics.SemanticsPropertyKey<>("ClarityMask", com.microsoft.clarity.compose.PolicyScreenContentLambda.INSTANCE);
}
