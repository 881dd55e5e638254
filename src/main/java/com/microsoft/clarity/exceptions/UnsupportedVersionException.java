/*
 * Checked exception whose message names the unsupported session local storage version number it
 * receives.
 */
package com.microsoft.clarity.exceptions;

import text.StringFormatter;

public final class UnsupportedVersionException extends Exception {
	public UnsupportedVersionException(int version) {
		super(StringFormatter.concat("Unsupported session local storage version '", version, "'."));
	}
}
