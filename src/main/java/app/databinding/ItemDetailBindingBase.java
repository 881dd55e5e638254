package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrelin.codigo.R;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Data binding base of the layout that ItemPhotoDetailsBinding binds.
 */
public abstract class ItemDetailBindingBase extends androidx.databinding.ViewDataBinding {
    public final ImageView imageView;
    public final ImageView ivIndicator;
    public final ImageView ivInputRectangle;
    public final TextView tvDigit2;
    public final TextView tvDigit1;
    // The same views under the names the document row (MedicalDocViewHolder) reads: the type icon,
    // the download and email actions, the extra label and the document name.
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstText;
    public final TextView secondText;

    protected ItemDetailBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView ivIndicator, ImageView ivInputRectangle, TextView tvDigit2, TextView tvDigit1) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.ivIndicator = ivIndicator;
        this.ivInputRectangle = ivInputRectangle;
        this.tvDigit2 = tvDigit2;
        this.tvDigit1 = tvDigit1;
        this.firstIcon = imageView;
        this.secondIcon = ivIndicator;
        this.thirdIcon = ivInputRectangle;
        this.firstText = tvDigit2;
        this.secondText = tvDigit1;
    }

    /** Inflates the document row layout (item_document) and binds it. */
    public static ItemDetailBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_document, parent, attachToParent);
    }
}
