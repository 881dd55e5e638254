package com.microsoft.clarity.exceptions;

import strings.StringJoiner;

public final class UnsupportedVersionException extends Exception {
	/**
	 * The message quotes the session local storage version that was rejected.
	 */
	public UnsupportedVersionException(int version) {
		super(StringJoiner.format("Unsupported session local storage version '", version, "'."));
	}
}
