/*
 * View binding for a layout with a FrameLayout root holding one RecyclerView; bind looks the
 * RecyclerView up by id under the given root and fails fast if it is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelin.codigo.R;

public final class RecyclerListBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    /**
     * The root argument is not stored; only recyclerView is kept.
     */
    private RecyclerListBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static RecyclerListBinding bind(View rootView) {
        int id = R.id.recyclerView_0413;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // The resource name is looked up only on failure, to name the absent view in the
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new RecyclerListBinding((FrameLayout) rootView, recyclerView);
    }
}
