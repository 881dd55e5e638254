/*
 * Runtime-retained field annotation, so reflection can read it, recording format rules: inclusion,
 * value type, length bounds, a regular expression, and whether length counts symbols or bytes.
 */
package com.brirara.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@interface FormatValidation {

	InclusionType inclusionType() default InclusionType.OPTIONAL;

	ResponseFieldType type() default ResponseFieldType.STRING;

	int minLength() default -1;

	int maxLength() default Integer.MAX_VALUE;

	String regexp() default "";

	Units units() default Units.symbols;



	enum Units {
		symbols,
		bytes

	}

	enum InclusionType {
		REQUIRED,
		CONDITIONAL,
		OPTIONAL
	}

}
