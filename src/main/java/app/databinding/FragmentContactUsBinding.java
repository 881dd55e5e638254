/*
 * Binds R.layout.fragment_contact_us. The constructor fills fifteen public final view fields by id
 * and then calls setRootTag; bind supplies a null binding component, and both inflate methods
 * inflate the layout and pass the root to bind. The two untyped variables, profile and settings,
 * are plain holders: their setters only store the reference and only the getters read it, so
 * setting one repaints nothing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data binding of R.layout.fragment_contact_us: its views looked up by id, and the variables the screen
 * sets, held for it.
 */
public class FragmentContactUsBinding extends A1.j_2 {
    public final android.widget.ImageView avatarView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView captionView;
    public final android.widget.TextView summaryView;
    public final android.widget.TextView hintView;
    public final android.widget.LinearLayout contentRow;
    /**
     * Seven MaterialButtons share one type, so a mismatched id here would still compile and only
     * show up as the wrong button reacting.
     */
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final com.google.android.material.button.MaterialButton tertiaryButton;
    public final com.google.android.material.button.MaterialButton shareButton;
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final com.google.android.material.button.MaterialButton deleteButton;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    /**
     * Typed Object, so any value is accepted and callers must cast what getProfile returns.
     */
    private Object profile;
    private Object settings;

    public FragmentContactUsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.avatarView = root.findViewById(app.R.id.avatarView);
        this.titleView = root.findViewById(app.R.id.titleView);
        this.subtitleView = root.findViewById(app.R.id.subtitleView);
        this.captionView = root.findViewById(app.R.id.captionView);
        this.summaryView = root.findViewById(app.R.id.summaryView);
        this.hintView = root.findViewById(app.R.id.hintView);
        this.contentRow = root.findViewById(app.R.id.contentRow);
        this.primaryButton = root.findViewById(app.R.id.primaryButton);
        this.secondaryButton = root.findViewById(app.R.id.secondaryButton);
        this.tertiaryButton = root.findViewById(app.R.id.tertiaryButton);
        this.shareButton = root.findViewById(app.R.id.shareButton);
        this.confirmButton = root.findViewById(app.R.id.confirmButton);
        this.cancelButton = root.findViewById(app.R.id.cancelButton);
        this.deleteButton = root.findViewById(app.R.id.deleteButton);
        this.itemList = root.findViewById(app.R.id.itemList);
        setRootTag(root);
    }

    public static FragmentContactUsBinding bind(View root) {
        return new FragmentContactUsBinding(null, root);
    }

    /**
     * The layout is inflated against parent without attaching, so parent's layout params apply.
     * attachToParent true with a null parent throws at addView, which the one-argument overload
     * avoids by passing false.
     */
    public static FragmentContactUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.R.layout.fragment_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays
     * detached.
     */
    public static FragmentContactUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public Object getProfile() {
        return profile;
    }

    public void setProfile(Object profile) {
        this.profile = profile;
    }

    public Object getSettings() {
        return settings;
    }

    public void setSettings(Object settings) {
        this.settings = settings;
    }
}
