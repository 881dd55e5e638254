/*
 * Binds the prescription-detail screen: the constructor looks up each view by id and passes them
 * to ButtonPanelBinding in the order its constructor declares, then tags the root. The screen's
 * state is stored through setState, which only assigns the field.
 */
package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_prescription_detail (root tagged layout/fragment_prescription_detail_0), as the screen reads it: a
 * ButtonPanelBinding whose views are looked up by id. Included layouts have no binding here (null).
 */
public class FragmentPrescriptionDetailBinding extends app.databinding.ButtonPanelBinding {

    public FragmentPrescriptionDetailBinding(Object bindingComponent, View root) {
        // Order is the only link between ids and slots. The three buttons, the four LinearLayouts
        // and the four TextViews share types, so swapping two of them compiles and binds the wrong
        // view. Casts throw ClassCastException on a type mismatch, and a missing id passes null.
        super(bindingComponent, root, 0,
                (com.google.android.material.button.MaterialButton) root.findViewById(app.R.id.primaryButton),
                (com.google.android.material.button.MaterialButton) root.findViewById(app.R.id.secondaryButton),
                (com.google.android.material.button.MaterialButton) root.findViewById(app.R.id.tertiaryButton),
                (android.widget.LinearLayout) root.findViewById(app.R.id.linearLayout),
                (android.widget.LinearLayout) root.findViewById(app.R.id.linearLayout2),
                (android.widget.LinearLayout) root.findViewById(app.R.id.linearLayout3),
                (androidx.recyclerview.widget.RecyclerView) root.findViewById(app.R.id.recyclerView),
                (android.widget.TextView) root.findViewById(app.R.id.titleText),
                (android.widget.TextView) root.findViewById(app.R.id.textView2),
                (android.widget.TextView) root.findViewById(app.R.id.subtitleText),
                (android.widget.TextView) root.findViewById(app.R.id.textView4),
                (androidx.core.widget.NestedScrollView) root.findViewById(app.R.id.nestedScrollView),
                (android.widget.LinearLayout) root.findViewById(app.R.id.buttonContainer));
        setRootTag(root);
    }

    @Override
    public void setState(app.consultation.document.ConsultationDocumentViewModel consultationDocumentViewModel) {
        this.state = consultationDocumentViewModel;
    }
}
