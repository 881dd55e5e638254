/*
 * Binds the offer-detail screen: inflate builds the view tree and bind wraps an existing root, and
 * both end in the constructor, which fills one final field per view id, including both a text view
 * and a web view for the description. The offer view model and the screen view model are two
 * separate Object slots with plain getters and setters, and neither setter updates a view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data binding of R.layout.fragment_offer_detail: its views looked up by id, and the variables the screen
 * sets, held for it.
 */
public class FragmentOfferDetailBinding extends A1.j_2 {
    public final android.widget.ImageView icon;
    public final android.widget.ImageView ivOffer;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView body;
    public final android.widget.TextView tvDesc;
    public final android.webkit.WebView wvDesc;
    public final com.google.android.material.button.MaterialButton btnAction;
    private Object offerViewModel;
    /**
     * Independent of offerViewModel: setting one never changes the other.
     */
    private Object viewModel;

    public FragmentOfferDetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.icon = root.findViewById(app.R.id.icon);
        this.ivOffer = root.findViewById(app.R.id.ivOffer);
        this.subtitle = root.findViewById(app.R.id.subtitle);
        this.body = root.findViewById(app.R.id.body);
        this.tvDesc = root.findViewById(app.R.id.tvDesc);
        this.wvDesc = root.findViewById(app.R.id.wvDesc);
        this.btnAction = root.findViewById(app.R.id.btnAction);
        setRootTag(root);
    }

    public static FragmentOfferDetailBinding bind(View root) {
        return new FragmentOfferDetailBinding(null, root);
    }

    /**
     * The parent goes to the inflater only for layout params. Attaching is done with addView when
     * attachToParent is true, which requires a non-null parent.
     */
    public static FragmentOfferDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.R.layout.fragment_offer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOfferDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public Object getOfferViewModel() {
        return offerViewModel;
    }

    public void setOfferViewModel(Object offerViewModel) {
        this.offerViewModel = offerViewModel;
    }

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }
}
