/*
 * Abstract base for an overlay binding with a background, a close icon, a title and a subtitle.
 * Construction forwards only the component, the root and the local field count.
 */
package app.databinding;

import android.view.View;

public abstract class OverlayBinding extends androidx.databinding.ViewDataBinding {

    public OverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout backgroundView, android.widget.ImageView buttonX,
        android.widget.TextView overlayTitle, android.widget.TextView overlaySubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
