/*
 * Abstract data-binding base that keeps two chips, a description view, an expandable layout, an
 * arrow image and a header text view in final fields. A concrete subclass locates the views and
 * passes them to the constructor, which forwards the component, root and index to ViewDataBinding
 * and stores the rest; the ChipGroup argument is not stored. The static inflate goes through
 * DataBindingUtil, which returns the binding the library maps to item_faq_result.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelin.codigo.utils.ExpandableLayout;
import com.belrelin.codigo.widgets.DescriptionView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ChipExpandableBindingBase extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final Chip primaryChip;

    public final Chip secondaryChip;

    public final DescriptionView descriptionView;

    public final ExpandableLayout expandableLayout;

    public final ImageView arrowImage;

    public final TextView headerText;

    /**
     * Parameters map to fields in argument order under different names: tabHeaderAll becomes
     * primaryChip, filterChips becomes descriptionView, and tabHeaderScrollable becomes
     * headerText.
     */
    public ChipExpandableBindingBase(Object bindingComponent, View view, int sDefaultIndex, ChipGroup chipGroup, Chip tabHeaderAll, Chip tabHeaderframes, DescriptionView filterChips, ExpandableLayout filterLayout, ImageView arrowView, TextView tabHeaderScrollable) {
        super(bindingComponent, view, sDefaultIndex);
        this.primaryChip = tabHeaderAll;
        this.secondaryChip = tabHeaderframes;
        this.descriptionView = filterChips;
        this.expandableLayout = filterLayout;
        this.arrowImage = arrowView;
        this.headerText = tabHeaderScrollable;
    }

    /** Inflates R.layout.item_faq_result, the layout this binding is made for. */
    public static ChipExpandableBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_faq_result, root, attachToRoot);
    }
}
