/*
 * Creates an OverscrollDrawer from a channel source and a session object.
 */
package app.ui.foundation;

import app.flow.ChannelSource;

public interface OverscrollEffectFactory {
	OverscrollDrawer createEffect(ChannelSource channel, R.j_2 session);
}
