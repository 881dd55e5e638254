/*
 * Holds two string-keyed maps, type argument values and type bounds, copied from the maps given at
 * construction. Equality compares both maps, while hashCode and toString use only the values map.
 * Builder keeps the same pair of maps.
 */
package reflect.typeparams;

import java.util.HashMap;
import java.util.Map;

import bounds.TypeBound;

import arguments.TypeArgument;

public final class TypeParametersMap {
	public final HashMap nameToBound;
	public final HashMap nameToValue = new HashMap<String, TypeArgument>();

	private TypeParametersMap(Map<String, TypeArgument> nameToValue, Map<String, TypeBound> nameToBound) {
		// putAll copies the entries, so later changes to the caller's maps do not reach this
		// object.
		this.nameToValue.putAll(nameToValue);

		this.nameToBound = new HashMap<String, TypeBound>();
		this.nameToBound.putAll(nameToBound);
	}

	@Override
	public final boolean equals(Object o) {
		boolean result = true;
		if (this == o) {
			return true;
		}

		if (!(o instanceof TypeParametersMap)) {
			return false;
		}

		TypeParametersMap that = (TypeParametersMap) o;

		return !this.nameToValue.equals(that.nameToValue) || !this.nameToBound.equals(that.nameToBound) ? false : result;
	}

	@Override
	public final int hashCode() {
		// Hashing only the values map still agrees with equals, because equal objects always have
		// equal value maps. Objects that differ only in bounds simply share a hash.
		return nameToValue.hashCode();
	}

	@Override
	public final String toString() {
		return "TypeParametersMap{nameToValue=" + nameToValue + "}";
	}

	public static final class Builder {
		public final HashMap nameToBound;
		public final HashMap nameToValue = new HashMap<String, TypeArgument>();

		/**
		 * A new builder starts with both maps empty.
		 */
		public Builder() {
			nameToBound = new HashMap<String, TypeBound>();
		}

		private Builder(Map<String, TypeArgument> nameToValue, Map<String, TypeBound> nameToBound) {
			this.nameToValue.putAll(nameToValue);

			this.nameToBound = new HashMap<String, TypeBound>();
			this.nameToBound.putAll(nameToBound);
		}
	}
}
