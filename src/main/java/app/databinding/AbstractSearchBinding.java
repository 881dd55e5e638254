/*
 * Base for a binding whose screen has three dropdowns, an icon, a list and a scroll view. The
 * constructor keeps these, plus the first input layout, as final fields. Subclasses must implement
 * setViewModel to receive the VisitHistoriesViewModel, which the public viewModel field can hold.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import app.visithistory.VisitHistoriesViewModel;

public abstract class AbstractSearchBinding extends ViewDataBinding {

    public static final int DIRTY_FLAGS = 0;

    public final AutoCompleteTextView firstDropdown;

    public final AutoCompleteTextView secondDropdown;

    public final AutoCompleteTextView thirdDropdown;

    public final ImageView icon;

    public final RecyclerView recyclerView;

    public final TextInputLayout inputLayout;

    public final NestedScrollView scrollView;

    public VisitHistoriesViewModel viewModel;

    /**
     * Only the first of the three TextInputLayout arguments is kept, as inputLayout. The other
     * two, the LinearLayout and the TextView only fill places in the fixed argument order.
     */
    public AbstractSearchBinding(Object bindingComponent, View root, int localFieldCount, AutoCompleteTextView firstDropdown, AutoCompleteTextView secondDropdown, AutoCompleteTextView thirdDropdown, ImageView icon, LinearLayout linearLayout, RecyclerView recyclerView, TextInputLayout inputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextView textView, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
        this.thirdDropdown = thirdDropdown;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.inputLayout = inputLayout;
        this.scrollView = scrollView;
    }

    /**
     * Abstract, so each subclass supplies the body; until some code assigns it, viewModel is null.
     */
    public abstract void setViewModel(VisitHistoriesViewModel visitHistoriesViewModel);
}
