/*
 * Inflates R.layout.relative_label and wraps its RelativeLayout root and its required label
 * TextView. If the label is missing it throws at once rather than returning a binding with a null
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import s2.a_2;
import androidx.viewbinding.ViewBindings;
import com.belrelin.codigo.R;

public final class RelativeLabelBinding implements a_2 {
   public final RelativeLayout rootView;
   public final TextView label;

   private RelativeLabelBinding(RelativeLayout rootView, TextView label) {
      this.rootView = rootView;
      this.label = label;
   }

   public static RelativeLabelBinding inflate(LayoutInflater inflater, ViewGroup pParent) {
      // False, so the inflated view is not added to pParent; pParent, which may be null, only
      // supplies layout parameters.
      boolean attachToParent = false;
      View root = inflater.inflate(R.layout.relative_label, pParent, attachToParent);
      int id = R.id.label_05e2;
      // Searches the root's children for the id; a null result means this layout lacks the view.
      TextView label = (TextView)ViewBindings.findChildViewById(root, id);
      if(label == null) {
         // The exception message names the missing id's resource so the failing layout can be
         // traced.
         String missingId = root.getResources().getResourceName(R.id.label_05e2);
         String message = "Missing required view with ID: ".concat(missingId);
         NullPointerException exception = new NullPointerException(message);
         throw exception;
      } else {
         RelativeLabelBinding binding = new RelativeLabelBinding((RelativeLayout)root, label);
         return binding;
      }
   }
}
