/*
 * Sends debug and error messages to Android Log, tagged with the given class's simple name.
 */
package com.brirara.android;

import android.util.Log;

final class TagLogger {

	private String tag;

	public TagLogger(Class kClass) {
		tag = kClass.getSimpleName();
	}

	public void debug(String msg) {
		Log.d(tag, msg);
	}

	public void error(String msg, Throwable t) {
		Log.e(tag, msg, t);
	}
}
