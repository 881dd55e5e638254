/*
 * View binding for a layout whose root is a ConstraintLayout. inflate creates the view tree and
 * looks up seven required children by ID. It then either builds the binding or throws with the
 * name of the first missing ID. The two buttons, photo view, PDF view and title are kept in public
 * final fields, and getRoot returns the root. Unlike the data-binding classes, there is no dirty
 * state or rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.belrelin.codigo.R;

public final class PdfViewerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final PhotoView photoView;

  public final PDFView pdfView;

  public final TextView titleView;

  private PdfViewerBinding(ConstraintLayout rootView, MaterialButton firstButton,
      MaterialButton secondButton, PhotoView photoView,
      PDFView pdfView, TextView titleView, LinearLayout contentLayout,
      FrameLayout frameLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.photoView = photoView;
    this.pdfView = pdfView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PdfViewerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is always false, so the caller must add getRoot() to a parent itself. A
    // non-null parent still supplies the root's layout parameters.
    View rootView = inflater.inflate(R.layout.pdf_viewer, parent, false);
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The view with ID closeButton is the one stored as firstButton.
      id = R.id.closeButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.pdfView_0390;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.titleView_0591;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.contentLayout_0696;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout_06aa;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new PdfViewerBinding((ConstraintLayout) rootView, firstButton, secondButton, photoView,
          pdfView, titleView, contentLayout, frameLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
