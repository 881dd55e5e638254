/*
 * Declares the views and the view-model slot of a panel with a title, an action button, an image
 * and a recycler list, plus a static inflate helper. Subclasses implement setPanelViewModel, and
 * getPanelViewModel returns whatever mViewModel holds. The constructor keeps five of its view
 * arguments in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends A1.j_2 {

    public static final int DEFAULT_VALUE;
    /**
     * Read by getPanelViewModel; nothing in this class assigns it.
     */
    public app.ui.ViewStateHandlingEither mViewModel;
    public final CallbackButtonBindingBase list;
    public final ImageView imageView;
    public final RecyclerView recycler;
    public final TextView title;
    public final TextView titleActionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView card, CallbackButtonBindingBase list, ImageView imageView,
        TextView journeyDetailsToggleBtn, LinearLayout journeyDetailsViewContainer,
        ConstraintLayout panel, RecyclerView recycler, TextView title,
        TextView titleActionButton, TextView titleButtonBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.imageView = imageView;
        this.recycler = recycler;
        this.title = title;
        this.titleActionButton = titleActionButton;
    }
    public abstract void setPanelViewModel(app.ui.ViewStateHandlingEither viewModel);

    public app.ui.ViewStateHandlingEither getPanelViewModel() {
        return mViewModel;
    }

    /** Inflates R.layout.fragment_download_policy_document, the layout this binding is made for. */
    public static ListPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding for the inflated layout, and attachToRoot
        // true adds the view to root. The result is cast to ListPanelBinding, so a layout bound to
        // an unrelated class fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_download_policy_document, root, attachToRoot);
    }
}
