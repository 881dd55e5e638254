package com.belrelin.codigo.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A section that is either expanded (its content shows) or collapsed (it takes no room), and
 * tells a listener when that changes: 0 collapsed, 3 expanded.
 */
public class ExpandableLayout extends FrameLayout {
    public static final int COLLAPSED = 0;
    public static final int EXPANDED = 3;

    public interface OnStateChangedListener {
        void onStateChanged(int state);
    }

    public interface StateListener {
        void onStateChanged(int state);
    }

    private boolean expanded = true;
    private OnStateChangedListener onStateChangedListener;
    private StateListener stateListener;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** The same as setExpanded(expand), under the name the FAQ rows use. */
    public void setExpandedLayout(boolean expand) {
        setExpanded(expand);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == expanded) {
            return;
        }
        expanded = expand;
        setVisibility(expand ? View.VISIBLE : View.GONE);
        int state = expand ? EXPANDED : COLLAPSED;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(state);
        }
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    /**
     * One step of an expand or collapse animation, 0 collapsed to 1 expanded: the section shows
     * while the fraction is above 0 and takes no room at 0.
     */
    public void setExpansion(float expansion) {
        setExpanded(expansion > 0f, false);
    }

    public void toggle() {
        setExpanded(!expanded);
    }

    public void setOnExpansionUpdateListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    public void setOnExpansionUpdateListener(StateListener listener) {
        stateListener = listener;
    }
}
