package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding of R.layout.frame_content (the launcher activity's content): one FrameLayout, the
 * fragment container, as the root. The layout includes no content layout, so contentBinding is
 * null.
 */
public final class FrameContentBindingImpl extends FrameContentBinding {

    public FrameContentBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (FrameLayout) root, null);
        setRootTag(root);
    }
}
