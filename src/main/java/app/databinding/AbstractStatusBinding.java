/*
 * Base for a status row binding with an icon, a badge and a label. The three abstract setters pair
 * with the public checked, enabled and statusText fields, which start at false, false and null.
 * The constructor stores only the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractStatusBinding extends ViewDataBinding {

    public final ImageView icon;

    public final ImageView badge;

    public final TextView label;

    public boolean checked;

    public boolean enabled;

    public String statusText;

    public AbstractStatusBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, ImageView badge, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.badge = badge;
        this.label = label;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setChecked(boolean checked);

    public abstract void setStatusText(String statusText);
}
