/*
 * Declares one property key, under which a function yielding the magnifier position in root
 * coordinates can be attached.
 */
package app.ui.foundation;

import kotlin.jvm.functions.Function0;
import app.geometry.Offset;
import keys.PropertyKey;

public final class MagnifierKeys {
	public static final PropertyKey<Function0<Offset>> magnifierPositionInRootKey = new PropertyKey<>("MagnifierPositionInRoot", null, 2, null);
}
