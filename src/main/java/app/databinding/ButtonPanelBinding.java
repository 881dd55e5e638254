/*
 * Data-binding base for the prescription detail layout. It holds three buttons, a list, title and
 * subtitle texts, a button container and a ConsultationDocumentViewModel variable named state.
 * Subclasses implement setState(). The constructor keeps seven of its view arguments and discards
 * the extra layouts, texts and the scroll view. Both inflate() overloads go through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import A1.j_2;
import app.consultation.document.ConsultationDocumentViewModel;

public abstract class ButtonPanelBinding extends j_2 {
    public static final int DEFAULT_STATE;
    public final LinearLayout buttonContainer;
    public final MaterialButton primaryButton;
    public final RecyclerView recyclerView;
    /**
     * This field is not final and starts as null. This class never writes it; only subclass code
     * does.
     */
    public ConsultationDocumentViewModel state;
    public final MaterialButton secondaryButton;
    public final TextView subtitleText;
    public final MaterialButton tertiaryButton;
    public final TextView titleText;

    /**
     * Left to the concrete subclass. The base class declares the variable but does not set it
     * here.
     */
    public abstract void setState(ConsultationDocumentViewModel consultationDocumentViewModel);

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * The arguments are positional. The three LinearLayouts before the list, textView2, textView4
     * and the NestedScrollView are dropped, and buttonContainer is the last argument.
     */
    public ButtonPanelBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RecyclerView recyclerView, TextView titleText, TextView textView2, TextView subtitleText, TextView textView4, NestedScrollView nestedScrollView, LinearLayout buttonContainer) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttonContainer = buttonContainer;
    }

  /** Inflates R.layout.fragment_prescription_detail, the layout this binding is made for. */
  public static ButtonPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_prescription_detail, root, attachToRoot);
  }

  /**
   * Passes a null parent and false, so the returned root is not attached to any view group and
   * gets no layout params from a parent.
   */
  public static ButtonPanelBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
