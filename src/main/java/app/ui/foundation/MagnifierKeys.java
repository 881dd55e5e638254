package app.ui.foundation;

import app.function.Producer;
import app.geometry.Offset;
import keys.PropertyKey;

public final class MagnifierKeys {
	/**
	 * Key for a producer of the magnifier position in root coordinates.
	 */
	public static final PropertyKey<Producer<Offset>> magnifierPositionInRootKey = new PropertyKey<>("MagnifierPositionInRoot", null, 2, null);
}
