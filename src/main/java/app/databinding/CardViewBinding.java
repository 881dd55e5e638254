/*
 * Data-binding base for the insured-person item layout. It keeps the card and two text views from
 * its constructor and drops the ImageView. inflate() builds the binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public abstract class CardViewBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public final CardView cardView;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * The ImageView argument is ignored, so the image cannot be reached through this class.
     */
    public CardViewBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView imageView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        // The first TextView argument becomes titleText. CardViewItemBindingImpl passes bindings[3]
        // here and bindings[2] as subtitleText.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

  /** Inflates R.layout.item_insured_person, the layout this binding is made for. */
  public static CardViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_insured_person, root, attachToRoot);
  }
}
