/*
 * Base binding for a promotion item. It holds the item's button, image and two text views as final
 * fields, which subclasses fill from their mapped views. The static inflate() returns the
 * ItemPromotionBinding that DataBindingUtil builds for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPromotionBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final ImageView image;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then keeps the four
     * views as given.
     */
    public ItemPromotionBinding(Object pBindingComponent, View pRoot, int pLocalFieldCount, MaterialButton pPrimaryButton, ImageView pImage, TextView pTitleText, TextView pSubtitleText) {
        super(pBindingComponent, pRoot, pLocalFieldCount);
        this.primaryButton = pPrimaryButton;
        this.image = pImage;
        this.titleText = pTitleText;
        this.subtitleText = pSubtitleText;
    }

    public static final int DEFAULT_FLAGS = 0;


  /** Inflates R.layout.item_promotion, the layout this binding is made for. */
  public static ItemPromotionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added to root, which then only supplies layout
    // parameters.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_promotion, root, attachToRoot);
  }
}
