/*
 * Base binding for a RelativeLayout row that forwards only the component, root and observed-field
 * count to ViewDataBinding and declares no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeBaseBinding extends ViewDataBinding {

    public RelativeBaseBinding(Object pBindingComponent, View pRoot, int pLocalFieldCount, RelativeLayout pFaqContainer, ImageView pIcon, TextView pTitle, TextView pData, TextView pTitleText) {
        super(pBindingComponent, pRoot, pLocalFieldCount);
    }

}
