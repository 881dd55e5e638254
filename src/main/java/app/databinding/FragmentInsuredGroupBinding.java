/*
 * Base data binding for a layout whose only exposed view is a RecyclerView, with a static inflate
 * that goes through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentInsuredGroupBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final RecyclerView list;

  /**
   * The RecyclerView argument, named root here, is stored as list.
   */
  public FragmentInsuredGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = root;
  }


  /** Inflates R.layout.fragment_insured_group, the layout this binding is made for (RecyclerImplBinding). */
  public static FragmentInsuredGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Returns the binding that DataBindingUtil has registered for fragment_insured_group, typed as
    // this base class.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_insured_group, root, attachToRoot);
  }
}
