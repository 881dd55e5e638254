package com.microsoft.clarity.compose;

public abstract class ErrorOkAction {
	/**
	 * One shared key instance, created when this class loads.
	 */
	public static final keys.TagKey CLARITY_MASK = new keys.TagKey<>("ClarityMask", com.microsoft.clarity.compose.PolicyScreenContentLambda.INSTANCE);
}
