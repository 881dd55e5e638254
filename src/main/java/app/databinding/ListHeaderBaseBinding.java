/*
 * Abstract base that keeps the RecyclerView as a public field and drops the icon and button
 * layout. The public mAdapter field is not set by the constructor, so it stays null until
 * assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import savedcard.ItemAdapter;

import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBaseBinding extends ViewDataBinding {
  public ItemAdapter mAdapter;

  public final RecyclerView recycler_view;

  public ListHeaderBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView iconView, LinearLayout buttonLayout, RecyclerView recycler_view) {
    super(bindingComponent, root, localFieldCount);
    this.recycler_view = recycler_view;
  }
}
