/*
 * View binding for the item_history_list layout, exposing its LinearLayout root, an image view
 * found under ivCustomAlertsClose, and a RecyclerView. inflate inflates the layout without
 * attaching it to parent, looks up the image first and the list second, and returns the binding
 * only when both are present. Otherwise it throws a NullPointerException naming the id of the
 * first view that was missing.
 */
package app.databinding;

import com.belrelin.codigo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import s2.a_2;
import androidx.viewbinding.ViewBindings;

public final class ItemHistoryListBinding implements a_2 {
    public final LinearLayout rootLayout;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    private ItemHistoryListBinding(LinearLayout rootView, ImageView imageView, RecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public static ItemHistoryListBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // parent only supplies layout params here; the caller must add rootLayout to a parent
        // itself.
        View root = layoutInflater.inflate(R.layout.item_history_list, parent, false);
        int id = R.id.ivCustomAlertsClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCustomAlertsClose);
        if (imageView != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
            if (recyclerView != null) {
                return new ItemHistoryListBinding((LinearLayout) root, imageView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
