package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractStatusBinding extends ViewDataBinding {

    public final ImageView icon;

    public final ImageView badge;

    public final TextView label;

    /**
     * checked, enabled and statusText start as false, false and null. The constructor leaves them
     * for the setters below.
     */
    public boolean checked;

    public boolean enabled;

    public String statusText;

    public AbstractStatusBinding(Object obj, View view, int i5, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, i5);
        this.icon = imageView;
        this.badge = imageView2;
        this.label = textView;
    }

    public abstract void setEnabled(boolean z8);

    public abstract void setChecked(boolean z8);

    public abstract void setStatusText(String str);
}
