/*
 * Keeps one animated shape as an android Path, rebuilding it only when needed. The constructor
 * builds a PathKeyframeAnimation from the shape's keyframes and listens to it. setContents then
 * gives that animation its PathContent siblings as modifiers and joins simultaneous trim paths to
 * trimPaths. getPath reuses this.path while pathDirty is true; onValueChanged, fired by the path
 * animation or a joined trim path, clears the flag and invalidates the drawable so the next
 * getPath rebuilds.
 */
package app.animation.shape;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

import keyframe.KeyframeAnimation;
import keyframe.PathKeyframeAnimation;
import model.ShapePath;

public final class FillPathContent implements PathSource, KeyframeAnimation.AnimationListener {
    public final LottieDrawable drawable;
    public final boolean hidden;
    /**
     * True while path holds a finished result; getPath sets it after a rebuild and onValueChanged
     * clears it.
     */
    public boolean pathDirty;
    public final PathKeyframeAnimation pathAnimation;
    public final Path path = new Path();
    public final TrimPathGroup trimPaths = new TrimPathGroup();

    public FillPathContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a_2 layer, ShapePath shapePath) {
        // Throws NullPointerException here when shapePath is null, before any field is set.
        shapePath.getClass();
        this.hidden = shapePath.hidden;
        this.drawable = lottieDrawable;
        PathKeyframeAnimation pathAnimation = new PathKeyframeAnimation(shapePath.shape.keyframes);
        this.pathAnimation = pathAnimation;
        layer.e(pathAnimation);
        pathAnimation.addListener(this);
    }

    @Override // KeyframeAnimation.AnimationListener
    public final void onValueChanged() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override // Content
    public final void setContents(List<Content> list, List<Content> list2) {
        // Created only on the first PathContent, so modifiers stays null when the list holds none.
        List<PathContent> arrayList = null;
        for (int i = 0; i < list.size(); i++) {
            Content content = list.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                // Trim paths of any other type are skipped and never notify this object.
                if (trimPathContent.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.trimPaths.contents.add(trimPathContent);
                    trimPathContent.addListener(this);
                }
            } else if (content instanceof PathContent) {
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                arrayList.add((PathContent) content);
            }
        }
        this.pathAnimation.modifiers = arrayList;
    }

    @Override // PathSource
    public final Path getPath() {
        if (this.pathDirty) {
            return this.path;
        }
        Path path = this.path;
        path.reset();
        if (this.hidden) {
            this.pathDirty = true;
            return path;
        }
        Path path2 = (Path) this.pathAnimation.getValue();
        // With no value yet, pathDirty stays false, so the next call tries again instead of
        // caching the empty path.
        if (path2 == null) {
            return path;
        }
        path.set(path2);
        // Set after set(), which replaces the whole contents including the fill type.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Trimming works on this copy, so the animation's own Path is left as it was.
        this.trimPaths.apply(path);
        this.pathDirty = true;
        return path;
    }
}
