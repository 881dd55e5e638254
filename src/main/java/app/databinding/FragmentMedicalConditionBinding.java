/*
 * Binds the medical-condition form: the constructor looks up every view by id, wraps the included
 * header in its own ButtonRowBindingImpl, and passes them all to FormScreenBinding in the order
 * its constructor declares, then tags the root.
 */
package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_medical_condition (root tagged layout/fragment_medical_condition_0), as the screen reads it: a
 * FormScreenBinding whose views are looked up by id. The included error header (headerLayout) is bound as ButtonRowBindingImpl.
 */
public class FragmentMedicalConditionBinding extends app.databinding.FormScreenBinding {

    public FragmentMedicalConditionBinding(Object bindingComponent, View root) {
        // Arguments are matched by position only. The two RadioButton pairs, the two RadioGroups,
        // the two RecyclerViews and the five TextViews share types, so a swapped pair compiles and
        // binds the wrong view. Each cast throws ClassCastException on a type mismatch, and an id
        // the layout lacks yields null. The header binding is built as an argument, so it exists
        // before the superclass constructor runs.
        super(bindingComponent, root, 0,
                (com.google.android.material.button.MaterialButton) root.findViewById(app.R.id.submitButton),
                (com.google.android.material.chip.Chip) root.findViewById(app.R.id.chip),
                new app.databinding.ButtonRowBindingImpl(null, root.findViewById(app.R.id.headerLayout)),
                (com.google.android.material.textfield.TextInputEditText) root.findViewById(app.R.id.nameInput),
                (com.google.android.material.textfield.TextInputEditText) root.findViewById(app.R.id.emailInput),
                (com.belrelin.codigo.utils.ExpandableLayout) root.findViewById(app.R.id.expandableSection),
                (android.widget.LinearLayout) root.findViewById(app.R.id.contentLayout),
                (android.widget.LinearLayout) root.findViewById(app.R.id.footerLayout),
                (android.widget.LinearLayout) root.findViewById(app.R.id.actionLayout),
                (android.widget.RadioButton) root.findViewById(app.R.id.optionOne),
                (android.widget.RadioButton) root.findViewById(app.R.id.optionTwo),
                (android.widget.RadioButton) root.findViewById(app.R.id.typeOne),
                (android.widget.RadioButton) root.findViewById(app.R.id.typeTwo),
                (android.widget.RadioGroup) root.findViewById(app.R.id.optionGroup),
                (android.widget.RadioGroup) root.findViewById(app.R.id.typeGroup),
                (androidx.recyclerview.widget.RecyclerView) root.findViewById(app.R.id.itemList),
                (androidx.recyclerview.widget.RecyclerView) root.findViewById(app.R.id.detailList),
                (com.google.android.material.textfield.TextInputLayout) root.findViewById(app.R.id.nameLayout),
                (com.google.android.material.textfield.TextInputLayout) root.findViewById(app.R.id.emailLayout),
                (android.widget.TextView) root.findViewById(app.R.id.titleView),
                (android.widget.TextView) root.findViewById(app.R.id.subtitleView),
                (android.widget.TextView) root.findViewById(app.R.id.statusView),
                (android.widget.TextView) root.findViewById(app.R.id.dialogText),
                (android.widget.TextView) root.findViewById(app.R.id.footerView));
        // Runs only after super returns, so every view field is already set when the root is
        // tagged.
        setRootTag(root);
    }
}
