package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import A1.j_2;

public abstract class RelativeBaseBinding extends j_2 {

    /**
     * None of the views passed here is kept as a field of this class.
     */
    public RelativeBaseBinding(Object pBindingComponent, View pRoot, int pLocalFieldCount, RelativeLayout pFaqContainer, ImageView pIcon, TextView pTitle, TextView pData, TextView pTitleText) {
        super(pBindingComponent, pRoot, pLocalFieldCount);
    }

}
