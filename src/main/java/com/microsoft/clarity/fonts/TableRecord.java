/*
 * Immutable value holding one font table's offset, length and byte buffer, with equality, hashing
 * and text all built from values().
 */
package com.microsoft.clarity.fonts;

import java.util.Arrays;

public final class TableRecord extends records.RecordBase {
	public final long offset;
	public final long length;
	public final byte[] data;

	public final Object[] values() {
		return new Object[]{offset, length, data};
	}

	public TableRecord(long offset, long length, byte[] data) {
		this.offset = offset;
		this.length = length;
		this.data = data;
	}

	@Override
    public final boolean equals(Object o) {
		if (o == null || this.getClass() != o.getClass()) return false;
		// Arrays.equals compares the elements with equals, so the data fields match only when both
		// records hold the same array instance.
		return Arrays.equals(values(), ((TableRecord) o).values());
	}

	@Override
    public final int hashCode() {
		int result = Arrays.hashCode(values());
		// Folds the class's hash into the hash of the three values.
		result = 31 * result + TableRecord.class.hashCode();
		return result;
	}

	@Override
    public final String toString() {
		final Object[] values = values();
		// Labels the three values a, b and c in values() order, giving text such as a[a=100, b=20,
		// c=...].
		final String[] names = "a;b;c".length() == 0 ? new String[0] : "a;b;c".split(";");
		final StringBuilder builder = new StringBuilder("a[");
		for (int i = 0; i < names.length; ++i) {
			builder.append(names[i]).append("=").append(values[i]);
			if (i != names.length - 1) builder.append(", ");
		}
		return builder.append("]").toString();
	}
}
