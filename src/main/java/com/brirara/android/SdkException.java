/*
 * Checked exception created either bare or with another exception as cause.
 */
package com.brirara.android;

class SdkException extends Exception {

	public SdkException(Exception e) {
		super(e);
	}

	public SdkException() {

	}
}
