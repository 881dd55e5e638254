/*
 * Base binding for a profile layout that keeps nine views as final fields. These are two buttons
 * and their row, an icon with a title and a subtitle, and an action row with left and right
 * buttons. ProfileBinding supplies them from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBaseBinding2 extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final LinearLayout buttonRow;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout actionRow;
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding before any field is
     * set.
     */
    public ProfileBaseBinding2(Object pBindingComponent, View pRoot, int pLocalFieldCount, MaterialButton pFirstButton, MaterialButton pSecondButton, View pFirstButtonDivider, View pSecondButtonDivider, LinearLayout pDetailsRow, ImageView pIcon, TextView pTitleText, TextView pSubtitleText, LinearLayout pFirstRow, MaterialButton pLeftButton, MaterialButton pRightButton, View pLeftIconDivider, View pRightIconDivider, View pIconRightDivider, LinearLayout pAvatarRow) {
        super(pBindingComponent, pRoot, pLocalFieldCount);
        this.firstButton = pFirstButton;
        this.secondButton = pSecondButton;
        // buttonRow is filled from pDetailsRow, not from a parameter of its own name.
        this.buttonRow = pDetailsRow;
        this.icon = pIcon;
        this.titleText = pTitleText;
        this.subtitleText = pSubtitleText;
        // actionRow is filled from pFirstRow.
        this.actionRow = pFirstRow;
        this.leftButton = pLeftButton;
        this.rightButton = pRightButton;
    }

    public static final int DEFAULT_FLAGS = 0;

}
