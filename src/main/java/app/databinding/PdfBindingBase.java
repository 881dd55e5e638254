/*
 * Abstract data binding for a PDF viewer with image buttons named last and next and a PDFView.
 * bind(View) wraps an existing root in a PdfViewerBindingImpl with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfBindingBase extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ImageButton last;

  public final ImageButton next;

  public final PDFView pdfView;

  public PdfBindingBase(Object bindingComponent, View root, int localFieldCount,
      ImageButton last, ImageButton next,
      LinearLayout pagination,
      PDFView pdfView) {
    super(bindingComponent, root, localFieldCount);
    this.last = last;
    this.next = next;
    this.pdfView = pdfView;
  }

  public static PdfBindingBase bind(View root) {
    return new PdfViewerBindingImpl(null, root);
  }
}
