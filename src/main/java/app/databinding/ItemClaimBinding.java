/*
 * Abstract data-binding base whose constructor forwards only the binding component, root and local
 * field count to ViewDataBinding. The four views are accepted but kept in no field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemClaimBinding extends androidx.databinding.ViewDataBinding {
  public ItemClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView folderIcon, TextView containerNo, TextView freightExpress, TextView shipedFrom) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
