package com.microsoft.clarity.exceptions;

import strings.StringJoiner;

public final class TravelRepurchaseFragment extends Exception {
	/**
	 * The message names maxRetries as the exceeded retry limit.
	 */
	public TravelRepurchaseFragment(int maxRetries) {
		super(StringJoiner.format("The retrial limit of ", maxRetries, " has been exceeded!"));
	}
}
