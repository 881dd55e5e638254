/*
 * Contract for drawing overscroll with a given draw context.
 */
package app.ui.foundation;

import app.model.Refreshable;

public interface OverscrollDrawer {
	void drawOverscroll(Refreshable drawContext);
}
