/*
 * Inflates R.layout.frame_label and wraps its FrameLayout root and its required label TextView. If
 * the label is missing it throws at once rather than returning a binding with a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import s2.a_2;
import androidx.viewbinding.ViewBindings;
import com.belrelin.codigo.R;

public final class FrameLabelBinding implements a_2 {
   public final FrameLayout rootView;
   public final TextView label;

   private FrameLabelBinding(FrameLayout rootView, TextView label) {
      this.rootView = rootView;
      this.label = label;
   }

   public static FrameLabelBinding inflate(LayoutInflater inflater, ViewGroup pParent) {
      // False, so the inflated view is not added to pParent; pParent, which may be null, only
      // supplies layout parameters.
      boolean attachToParent = false;
      View root = inflater.inflate(R.layout.frame_label, pParent, attachToParent);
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
         FrameLabelBinding binding = new FrameLabelBinding((FrameLayout)root, label);
         return binding;
      }
   }
}
