/*
 * View binding that looks up a close button, a RecyclerView and an inner RelativeLayout under a
 * given root, and fails immediately if any of them is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.belrelin.codigo.R;

public final class CloseListBinding implements s2.a_2 {
  public final RelativeLayout rootView;

  public final ImageButton closeButton;

  public final RecyclerView list;

  private CloseListBinding(RelativeLayout rootView, ImageButton closeButton,
      RecyclerView list, RelativeLayout root) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.list = list;
  }

  /**
   * Looks the views up in order and keeps the id being searched in id, so break missingId reports
   * the first one not found. For example, a missing list throws a NullPointerException with the
   * resource name of R.id.list_03f9. The final cast requires rootView to be a RelativeLayout.
   */
  public static CloseListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.list_03f9;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.frameLayout_06aa;
      RelativeLayout root = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new CloseListBinding((RelativeLayout) rootView, closeButton, list, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
