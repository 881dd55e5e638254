/*
 * Abstract data-binding base that holds a single RecyclerView. Subclasses such as
 * ItemListContainerBinding supply the list after mapBindings. The static inflate goes through
 * DataBindingUtil with fragment_insured_person_list, so it returns the concrete binding the
 * library maps to that layout.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class SectionListBindingBase extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final RecyclerView recyclerView;

    public SectionListBindingBase(Object bindingComponent, View view, int sDefaultIndex, RecyclerView recyclerView) {
        super(bindingComponent, view, sDefaultIndex);
        this.recyclerView = recyclerView;
    }

  /** Inflates R.layout.fragment_insured_person_list, the layout this binding is made for. */
  public static SectionListBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_insured_person_list, root, attachToRoot);
  }
}
