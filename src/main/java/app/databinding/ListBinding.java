/*
 * Abstract binding base for the locate layout, holding eight of the fifteen views its constructor
 * gets. Six TextViews and the second LinearLayout are dropped. Storing the view model is left to a
 * subclass's setViewModel. The inflate overloads go through DataBindingUtil, and the short form
 * passes a null parent and false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.locate.LocateViewModel;

public abstract class ListBinding extends ViewDataBinding {
	public static final int DEFAULT;
	public final ImageView header;
	public final RecyclerView primaryList;
	public final RecyclerView secondaryList;
	public final TextView emptyText;
	public final TextView countText;
	public final TextView labelText;
	public final LinearLayout container;
	/** The workshop note, shown only when workshop categories exist. */
	public final View vNote;
	public LocateViewModel viewModel;

	static {
		DEFAULT = 0;
	}

	/**
	 * vNote comes first even though it is a plain View, so callers must order arguments by this
	 * signature, not by field order. Each kept view is assigned by position.
	 */
	public ListBinding(Object bindingComponent, View root, int localFieldCount, View vNote, ImageView header, RecyclerView primaryList, RecyclerView secondaryList, TextView textView, TextView textView2, TextView emptyText, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView countText, TextView labelText, LinearLayout container, LinearLayout linearLayout2) {
		super(bindingComponent, root, localFieldCount);
		this.header = header;
		this.primaryList = primaryList;
		this.secondaryList = secondaryList;
		this.emptyText = emptyText;
		this.countText = countText;
		this.labelText = labelText;
		this.container = container;
		this.vNote = vNote;
	}

	public abstract void setViewModel(LocateViewModel viewModel);

  /** Inflates R.layout.fragment_locate, the layout this binding is made for. */
  public static ListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_locate, root, attachToRoot);
  }

  public static ListBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
