/*
 * Abstract binding exposing an image and a right-hand TextView of the secondary bottom sheet;
 * inflate creates the concrete ImageLabelsBinding.
 */
package app.databinding;

import android.view.View;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.widget.TextView rightText;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView, android.widget.TextView iconText, android.widget.TextView leftText, android.widget.TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rightText = rightText;
    }

     public final static int DEFAULT_FLAGS = 0;

    /** Inflates R.layout.secondary_bottom_sheet (the secondary bottom sheet's icon and text). */
    public static ImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only provides layout params; attaching is done just below if
        // asked.
        View root = inflater.inflate(app.R.layout.secondary_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns the concrete subclass, whose constructor maps this root's views by id.
        return new ImageLabelsBinding(null, root);
    }
}
