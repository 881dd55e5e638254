/*
 * Checked exception whose only constructor requires a cause exception.
 */
package com.brirara.android;

class WrappedSdkException extends Exception {

	public WrappedSdkException(Exception e) {
		super(e);
	}
}
