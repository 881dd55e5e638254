package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.bottom_sheet_call_me_back (root tagged layout/bottom_sheet_call_me_back_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class BottomSheetRenmeLixBinding extends A1.j_2 {

    public BottomSheetRenmeLixBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
