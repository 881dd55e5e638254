package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconRowBinding extends ViewDataBinding {

    public static final int DIRTY_FLAGS = 0;

    public final ImageView icon;

    public final LinearLayout container;

    public final TextView titleView;

    public final FrameLayout frame;

    /**
     * icon is the first ImageView argument. Swapping the two ImageView arguments changes which
     * view icon refers to.
     */
    public AbstractIconRowBinding(Object obj, View view, int i5, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, FrameLayout frameLayout) {
        super(obj, view, i5);
        this.icon = imageView;
        this.container = linearLayout;
        this.titleView = textView;
        this.frame = frameLayout;
        this.ivImage = imageView2;
    }

    /** The file's picture (the second ImageView). */
    public final ImageView ivImage;

    /** The frame shown for a PDF file. */
    public FrameLayout getVgPdf() {
        return frame;
    }

  /** Inflates R.layout.item_file, the layout this binding is made for. */
  public static AbstractIconRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_file, root, attachToRoot);
  }
}
