/*
 * On each coordinates update the node stores the coordinates and, when enabled, passes them to a
 * callback read from a local. If the coordinates are detached, it passes null instead.
 */
package app.ui.foundation;

import kotlin.jvm.functions.Function1;
import locals.LocalValueNode;

public final class MagnifierNode extends androidx.compose.ui.e_2.c_2 implements LocalValueNode, androidx.compose.ui.node.s_2 {
    public boolean enabled;

    public androidx.compose.ui.layout.t_2 layoutCoordinates;

    @Override
    public final void y(androidx.compose.ui.node.W_2 layoutCoordinates) {
        // Stored before any checks, so the node keeps the latest coordinates even when it is
        // disabled.
        this.layoutCoordinates = layoutCoordinates;
        if (enabled) {
            if (layoutCoordinates.u()) {
                androidx.compose.ui.layout.t_2 coordinates = this.layoutCoordinates;
                if (coordinates != null && coordinates.u()) {
                    // The local is read only when m is true; otherwise no callback runs.
                    Function1 onNeedsUpdate = m ? (Function1) readLocal(androidx.compose.foundation.h_2.a_5) : null;
                    if (onNeedsUpdate != null) {
                        onNeedsUpdate.invoke(this.layoutCoordinates);
                    }
                }
                return;
            }
            // Detached coordinates reach the callback as null rather than as a position.
            Function1 onNeedsUpdate2 = m ? (Function1) readLocal(androidx.compose.foundation.h_2.a_5) : null;
            if (onNeedsUpdate2 != null) {
                onNeedsUpdate2.invoke(null);
            }
        }
    }
}
