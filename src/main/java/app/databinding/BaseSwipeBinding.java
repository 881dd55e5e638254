package app.databinding;

import android.view.View;

/**
 * Data binding base of the layout that SwipeItemBinding binds.
 */
public abstract class BaseSwipeBinding extends A1.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout swipeItemView;
    public final android.widget.ImageView secondExtraImage;
    public final android.widget.ImageView imageEnd;
    public final android.widget.TextView swipeItemView5;
    public final android.widget.TextView swipeItemView3;

    protected BaseSwipeBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout swipeItemView, android.widget.ImageView secondExtraImage, android.widget.ImageView imageEnd, android.widget.TextView swipeItemView5, android.widget.TextView swipeItemView3) {
        super(bindingComponent, root, localFieldCount);
        this.swipeItemView = swipeItemView;
        this.secondExtraImage = secondExtraImage;
        this.imageEnd = imageEnd;
        this.swipeItemView5 = swipeItemView5;
        this.swipeItemView3 = swipeItemView3;
    }
}
