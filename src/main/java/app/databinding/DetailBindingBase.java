/*
 * Abstract data-binding holder for a detail card layout. The subclass passes twenty-four views: a
 * card, two plain Views, an image, a scroll view, seventeen text views and two linear layouts. The
 * constructor calls the ViewDataBinding constructor with the binding component, root and local
 * field count, then stores each view in a public final field. The fields carry no logic, and a
 * view the subclass could not find is stored as whatever it passed, null included.
 */
package app.databinding;

import android.view.View;

/**
 * Data binding base of the layout that FragmentManageMaidPolicyBindingImpl binds.
 */
public abstract class DetailBindingBase extends androidx.databinding.ViewDataBinding {
    public final androidx.cardview.widget.CardView card;
    public final android.view.View divider;
    public final android.view.View detail2View;
    public final android.widget.ImageView paymentWebToolbar;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView detail2View24;
    public final android.widget.TextView detail2View7;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView uninstallReasonText;
    public final android.widget.TextView detail2View6;
    public final android.widget.TextView detail2View10;
    public final android.widget.TextView detail2View13;
    public final android.widget.TextView footerTL;
    public final android.widget.TextView footerText;
    public final android.widget.TextView detail2View8;
    public final android.widget.TextView detail2View14;
    public final android.widget.TextView subtitleText1;
    public final android.widget.TextView footerText4;
    public final android.widget.TextView detail2View16;
    public final android.widget.TextView detail2View9;
    public final android.widget.TextView subtitleText18;
    public final android.widget.TextView detail2View22;
    /**
     * detail2View23 and detail2View21 are LinearLayouts, while the other detail2View fields are
     * TextViews or a plain View. Code that sets text must check the field's type rather than
     * assume it from the prefix.
     */
    public final android.widget.LinearLayout detail2View23;
    public final android.widget.LinearLayout detail2View21;

    /**
     * Seventeen TextView parameters sit in a row, so argument order is the only thing tying each
     * one to its field. Reordering either this list or the subclass call compiles cleanly yet
     * swaps the texts on screen.
     */
    protected DetailBindingBase(Object bindingComponent, View root, int localFieldCount, androidx.cardview.widget.CardView card, android.view.View divider, android.view.View detail2View, android.widget.ImageView paymentWebToolbar, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView detail2View24, android.widget.TextView detail2View7, android.widget.TextView subtitleText, android.widget.TextView uninstallReasonText, android.widget.TextView detail2View6, android.widget.TextView detail2View10, android.widget.TextView detail2View13, android.widget.TextView footerTL, android.widget.TextView footerText, android.widget.TextView detail2View8, android.widget.TextView detail2View14, android.widget.TextView subtitleText1, android.widget.TextView footerText4, android.widget.TextView detail2View16, android.widget.TextView detail2View9, android.widget.TextView subtitleText18, android.widget.TextView detail2View22, android.widget.LinearLayout detail2View23, android.widget.LinearLayout detail2View21) {
        // Java requires the super call first, so ViewDataBinding's constructor runs while every
        // field here is still unset.
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.divider = divider;
        this.detail2View = detail2View;
        this.paymentWebToolbar = paymentWebToolbar;
        this.scrollView = scrollView;
        this.detail2View24 = detail2View24;
        this.detail2View7 = detail2View7;
        this.subtitleText = subtitleText;
        this.uninstallReasonText = uninstallReasonText;
        this.detail2View6 = detail2View6;
        this.detail2View10 = detail2View10;
        this.detail2View13 = detail2View13;
        this.footerTL = footerTL;
        this.footerText = footerText;
        this.detail2View8 = detail2View8;
        this.detail2View14 = detail2View14;
        this.subtitleText1 = subtitleText1;
        this.footerText4 = footerText4;
        this.detail2View16 = detail2View16;
        this.detail2View9 = detail2View9;
        this.subtitleText18 = subtitleText18;
        this.detail2View22 = detail2View22;
        this.detail2View23 = detail2View23;
        this.detail2View21 = detail2View21;
    }
}
