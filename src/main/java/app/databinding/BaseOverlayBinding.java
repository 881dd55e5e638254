/*
 * Abstract data-binding holder for an overlay layout. A subclass finds the loader frame, two
 * images, the progress bar and two texts and passes them up once. The constructor hands the
 * binding component, root and local field count to ViewDataBinding, then stores each view in a
 * public final field.
 */
package app.databinding;

import android.view.View;

/**
 * Data binding base of the layout that ProgressOverlayBinding binds.
 */
public abstract class BaseOverlayBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.FrameLayout pLoaderLayout;
    public final android.widget.ImageView paymentWebToolbar;
    public final android.widget.ImageView headerImage;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView view1;
    public final android.widget.TextView subtitleText;
    /** The error message text (the same view as view1). */
    public final android.widget.TextView messageText;

    protected BaseOverlayBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout pLoaderLayout, android.widget.ImageView paymentWebToolbar, android.widget.ImageView headerImage, android.widget.ProgressBar progressBar, android.widget.TextView view1, android.widget.TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.pLoaderLayout = pLoaderLayout;
        this.paymentWebToolbar = paymentWebToolbar;
        this.headerImage = headerImage;
        this.progressBar = progressBar;
        this.view1 = view1;
        this.subtitleText = subtitleText;
        // messageText takes the view1 argument rather than a view of its own, so both names always
        // refer to one TextView, and a null view1 leaves both null.
        this.messageText = view1;
    }
}
