/*
 * View binding for a FrameLayout that holds one required TextView; inflate creates the layout
 * detached and throws at once if the text view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import s2.a_2;
import androidx.viewbinding.ViewBindings;

import com.belrelin.codigo.R;

public final class FrameTextItemBinding implements a_2 {
  public final FrameLayout rootView;

  public final TextView titleView;

  private FrameTextItemBinding(FrameLayout rootView, TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  public static FrameTextItemBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.frame_text_item, null, false);
    int id;
    // The labeled block is left early when the lookup returns null; id still holds the missing
    // view's id for the message below.
    missingId: {
      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FrameTextItemBinding((FrameLayout) root, titleView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
