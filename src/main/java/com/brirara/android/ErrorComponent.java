/*
 * Names the four components that can report an error, each with a one-letter code returned by
 * getValue and a readable name for messages.
 */
package com.brirara.android;

enum ErrorComponent implements ValueProvider {

	THREE_DS_SDK("C","3DS SDK"),
	THREE_DS_SERVER("S", "3DS Server"),
	DS("D", "DS"),
	ACS("A", "ACS")
	;

	private final String value;
	private final String humanReadableValue;

	ErrorComponent(String value, String humanReadableValue) {
		this.value = value;
		this.humanReadableValue = humanReadableValue;
	}

	@Override
	public String getValue() {
		return value;
	}

	public String getHumanReadableValue() {
		return humanReadableValue;
	}
}
