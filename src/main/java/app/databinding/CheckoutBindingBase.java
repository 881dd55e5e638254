/*
 * Abstract data-binding holder for the checkout screen's views. A subclass looks up the continue
 * row, the card button, three icons, the summary list, three constraint containers and three
 * texts, and passes them to this constructor in that fixed order. The constructor hands the
 * binding component, root and local field count to ViewDataBinding first, then copies each
 * argument into its public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding of the checkout screen.
 */
public abstract class CheckoutBindingBase extends androidx.databinding.ViewDataBinding {
    public final LinearLayout continueCheckoutButton;
    public final MaterialButton cardSummary;
    public final ImageView doneIcon;
    public final ImageView refreshIcon;
    public final ImageView summaryStatus;
    public final RecyclerView showSummary;
    public final ConstraintLayout summary;
    public final TextView photoList;
    public final TextView summaryView;
    public final TextView showSignature;
    public final ConstraintLayout photoStatus;
    public final ConstraintLayout view0;

    protected CheckoutBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout continueCheckoutButton, MaterialButton cardSummary, ImageView doneIcon, ImageView refreshIcon, ImageView summaryStatus, RecyclerView showSummary, ConstraintLayout summary, TextView photoList, TextView summaryView, TextView showSignature, ConstraintLayout photoStatus, ConstraintLayout view0) {
        // The parameter order must match the subclass's call exactly. Several neighbours share a
        // type (three ImageViews, three TextViews, three ConstraintLayouts), so a swap would still
        // compile but wire the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.continueCheckoutButton = continueCheckoutButton;
        this.cardSummary = cardSummary;
        this.doneIcon = doneIcon;
        this.refreshIcon = refreshIcon;
        this.summaryStatus = summaryStatus;
        this.showSummary = showSummary;
        this.summary = summary;
        this.photoList = photoList;
        this.summaryView = summaryView;
        this.showSignature = showSignature;
        this.photoStatus = photoStatus;
        this.view0 = view0;
    }
}
