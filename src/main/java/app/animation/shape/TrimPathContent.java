/*
 * Holds the start, end and offset animations of one trim-path setting and relays a change in any
 * of them to its own listeners. Each animation is handed to layer.e and then subscribed, so
 * onValueChanged calls every listener added through addListener, such as a FillPathContent that
 * joined this trim path.
 */
package app.animation.shape;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

import keyframe.FloatKeyframeAnimation;
import keyframe.KeyframeAnimation;

public final class TrimPathContent implements Content, KeyframeAnimation.AnimationListener {
    public final FloatKeyframeAnimation endAnimation;
    public final ShapeTrimPath.Type type;
    /**
     * Listeners in add order; there is no duplicate check, so one added twice is called twice.
     */
    public final ArrayList listeners = new ArrayList();
    public final boolean hidden;
    public final FloatKeyframeAnimation offsetAnimation;
    public final FloatKeyframeAnimation startAnimation;

    public TrimPathContent(com.airbnb.lottie.model.layer.a_2 layer, ShapeTrimPath shapeTrimPath) {
        // Throws NullPointerException when shapeTrimPath is null.
        shapeTrimPath.getClass();
        this.hidden = shapeTrimPath.e;
        this.type = shapeTrimPath.a;
        FloatKeyframeAnimation start = (FloatKeyframeAnimation) shapeTrimPath.b.createAnimation();
        this.startAnimation = start;
        FloatKeyframeAnimation end = (FloatKeyframeAnimation) shapeTrimPath.c.createAnimation();
        this.endAnimation = end;
        FloatKeyframeAnimation offset = (FloatKeyframeAnimation) shapeTrimPath.d.createAnimation();
        this.offsetAnimation = offset;
        layer.e(start);
        layer.e(end);
        layer.e(offset);
        start.addListener(this);
        end.addListener(this);
        offset.addListener(this);
    }

    @Override // KeyframeAnimation.AnimationListener
    public final void onValueChanged() {
        // Size is read on each pass, so a listener added during notification is also called.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((KeyframeAnimation.AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    /**
     * No sibling contents are used.
     */
    @Override // Content
    public final void setContents(List<Content> list, List<Content> list2) {
    }

    public final void addListener(KeyframeAnimation.AnimationListener listener) {
        this.listeners.add(listener);
    }
}
