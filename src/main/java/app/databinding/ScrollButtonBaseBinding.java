/*
 * Base binding for a scrollable screen that keeps an action button, an icon and a label for
 * callers; ScrollButtonBinding supplies them from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollButtonBaseBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ImageView icon;
    public final TextView label;

    public ScrollButtonBaseBinding(Object pBindingComponent, View pRoot, int pLocalFieldCount, MaterialButton pActionButton, ImageView pIcon, LinearLayout pPlainLayout, ScrollView pScrollView, TextView pTitle, TextView pTitleText) {
        super(pBindingComponent, pRoot, pLocalFieldCount);
        this.actionButton = pActionButton;
        this.icon = pIcon;
        // label is filled from pTitle, not from pTitleText.
        this.label = pTitle;
    }

    public static final int DEFAULT_FLAGS = 0;

}
