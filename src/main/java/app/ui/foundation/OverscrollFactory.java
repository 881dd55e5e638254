/*
 * Factory contract that reports availability and builds edge effects for a view, density and
 * viewport size. Its companion is a plain singleton with no members.
 */
package app.ui.foundation;

import android.view.View;

import app.units.Density;

public interface OverscrollFactory {
	Companion COMPANION = Companion.INSTANCE;

	boolean isAvailable();

	ViewModelFactories createEdgeEffect(OverscrollConfig context, View view, Density density, float viewportSize);

	final class Companion {
		public static final Companion INSTANCE = new Companion();

		private Companion() {
		}
	}
}
