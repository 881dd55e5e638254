/*
 * Abstract base for a row binding. Its constructor forwards the component, the root and the local
 * field count to ViewDataBinding, then stores the row container, label icon, label text and info
 * text in final fields.
 */
package app.databinding;

import android.view.View;

public abstract class RowBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final android.widget.LinearLayout itemRow;
    public final android.widget.ImageView infoLabelIcon;
    public final android.widget.TextView infoLabelText;
    public final android.widget.TextView infoText;

    static {
        DEFAULT_VALUE = 0;
    }

    public RowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout itemRow, android.widget.ImageView infoLabelIcon,
        android.widget.TextView infoLabelText, android.widget.TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRow = itemRow;
        this.infoLabelIcon = infoLabelIcon;
        this.infoLabelText = infoLabelText;
        this.infoText = infoText;
    }
}
