/*
 * Checked exception whose message reports that the retry limit passed as maxRetries was exceeded.
 */
package com.microsoft.clarity.exceptions;

import text.StringFormatter;

public final class TravelRepurchaseFragment extends Exception {
	public TravelRepurchaseFragment(int maxRetries) {
		super(StringFormatter.concat("The retrial limit of ", maxRetries, " has been exceeded!"));
	}
}
