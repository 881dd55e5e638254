/*
 * Binds the life-policy management screen: the constructor fills one final field per view id and
 * wraps the included card in CardContainer, after which the screen reads the views directly and
 * stores its view model through setVm. bind builds the same object with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Data binding of R.layout.fragment_manage_life_policy (root tagged layout/fragment_manage_life_policy_0): its views
 * looked up by id and the variable vm; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentManageLifePolicyBinding extends A1.j_2 {

    /** The included card holding the progress bar. */
    public static final class CardContainer {
        public final View root;
        public final ProgressBar progressBar;

        /**
         * The root must be the card's view. A null root, which findViewById returns when the
         * layout has no cardContainer, fails here on the first lookup, before the outer binding
         * finishes.
         */
        CardContainer(View root) {
            this.root = root;
            this.progressBar = root.findViewById(app.R.id.progressBar);
        }
    }

    public final android.widget.ImageView iconView;
    public final View vgChangeFrequency;
    public final View vgCancel;
    public final View vgChangePayoutMethod;
    public final View vPayoutMethod;
    public final TextView statusView;
    public final TextView badgeView;
    public final TextView detailView;
    public final TextView trailingView;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView captionView;
    public final CardContainer cardContainer;

    /**
     * Written by setVm and only read back by getVm; no view in this class is updated from it.
     */
    private app.manage.life.ManageLifePolicyViewModel mVm;

    public FragmentManageLifePolicyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.iconView = root.findViewById(app.R.id.iconView);
        this.vgChangeFrequency = root.findViewById(app.R.id.vgChangeFrequency);
        this.vgCancel = root.findViewById(app.R.id.vgCancel);
        this.vgChangePayoutMethod = root.findViewById(app.R.id.vgChangePayoutMethod);
        this.vPayoutMethod = root.findViewById(app.R.id.vPayoutMethod);
        this.statusView = root.findViewById(app.R.id.statusView);
        this.badgeView = root.findViewById(app.R.id.badgeView);
        this.detailView = root.findViewById(app.R.id.detailView);
        this.trailingView = root.findViewById(app.R.id.trailingView);
        this.titleView = root.findViewById(app.R.id.titleView);
        this.valueView = root.findViewById(app.R.id.valueView);
        this.footerView = root.findViewById(app.R.id.footerView);
        this.subtitleView = root.findViewById(app.R.id.subtitleView);
        this.captionView = root.findViewById(app.R.id.captionView);
        // The progress bar is looked up from the card's own view rather than the screen root, so
        // the search covers only the card's subtree.
        this.cardContainer = new CardContainer(root.findViewById(app.R.id.cardContainer));
        setRootTag(root);
    }

    /**
     * Stores the model without requesting a rebind, so a second call simply replaces the held
     * value; null is accepted.
     */
    public void setVm(app.manage.life.ManageLifePolicyViewModel vm) {
        this.mVm = vm;
    }

    public app.manage.life.ManageLifePolicyViewModel getVm() {
        return mVm;
    }

    public static FragmentManageLifePolicyBinding bind(View root) {
        return new FragmentManageLifePolicyBinding(null, root);
    }
}
