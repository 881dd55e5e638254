/*
 * Abstract data-binding base for a small badge row. It keeps only the value text view, as
 * labelText, and does not store the image view passed to the constructor. The static inflate goes
 * through DataBindingUtil with item_download_policy_document, so it returns whatever binding the
 * library maps to that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBadgeBindingBase extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final TextView labelText;

    public ItemBadgeBindingBase(Object bindingComponent, View view, int sDefaultIndex, ImageView imageView, TextView tvValue) {
        super(bindingComponent, view, sDefaultIndex);
        this.labelText = tvValue;
    }

  /** Inflates R.layout.item_download_policy_document, the layout this binding is made for. */
  public static ItemBadgeBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_download_policy_document, root, attachToRoot);
  }
}
