/*
 * View binding for item_recycler_button: a LinearLayout root with a MaterialButton and a
 * RecyclerView. inflate inflates the layout without attaching it, finds the button under
 * confirmButton and the list under buttonRecyclerView, and builds the binding only if both exist.
 * If either lookup returns null, it throws a NullPointerException naming the first missing id,
 * because id moves to the next view only after the previous one was found.
 */
package app.databinding;

import com.belrelin.codigo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import s2.a_2;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerButtonBinding implements a_2 {
    public final LinearLayout rootLayout;

    public final MaterialButton actionButton;

    public final RecyclerView recyclerView;

    private ItemRecyclerButtonBinding(LinearLayout rootView, MaterialButton actionButton, RecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    public static ItemRecyclerButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        View root = layoutInflater.inflate(R.layout.item_recycler_button, parent, false);
        int id = R.id.confirmButton;
        // actionButton is the view whose id is confirmButton.
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.confirmButton);
        if (actionButton != null) {
            id = R.id.buttonRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.buttonRecyclerView);
            if (recyclerView != null) {
                return new ItemRecyclerButtonBinding((LinearLayout) root, actionButton, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
