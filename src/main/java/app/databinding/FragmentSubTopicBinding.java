/*
 * Gives the sub-topic screen typed access to its header image, title, subtitle and list, each
 * looked up once by id in the constructor, plus the empty-state view wrapped in a State holder.
 * Both inflate overloads and bind end in the same constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data binding of R.layout.fragment_sub_topic: its views looked up by id.
 */
public class FragmentSubTopicBinding extends A1.j_2 {
    public final android.widget.ImageView image;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final State state;

    public FragmentSubTopicBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.image = root.findViewById(app.R.id.image);
        this.title = root.findViewById(app.R.id.title);
        this.subtitle = root.findViewById(app.R.id.subtitle);
        this.list = root.findViewById(app.R.id.list);
        // State is always created, even when the layout has no view with this id. In that case
        // State.root is null, so callers must check root, not state.
        this.state = new State(root.findViewById(app.R.id.state));
        setRootTag(root);
    }

    public static FragmentSubTopicBinding bind(View root) {
        return new FragmentSubTopicBinding(null, root);
    }

    public static FragmentSubTopicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a null parent, as the one-argument overload passes, the layout params declared on
        // the root in XML are not kept.
        View root = inflater.inflate(app.R.layout.fragment_sub_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSubTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** The empty-state view, shown when there are no sub-topics. */
    public static final class State {
        public final View root;

        State(View root) {
            this.root = root;
        }

        public View getRoot() {
            return root;
        }
    }
}
