/*
 * Abstract binding for the referral history fragment: an included content-list binding, an icon, a
 * RecyclerView and a ReferralHistoryViewModel variable named category. inflate inflates the layout
 * detached, attaches it to parent if asked, and returns FragmentReferralHistoryBinding built on
 * that root.
 */
package app.databinding;

import android.view.View;

public abstract class ListSectionBinding extends A1.j_2 {

    /**
     * An included layout's binding, not a RecyclerView; the list view itself is itemList.
     */
    public final app.databinding.PlainBinding contentList;
    public final android.widget.ImageView iconView;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public app.referral.history.ReferralHistoryViewModel category;

    protected ListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.PlainBinding contentList, android.widget.ImageView iconView, android.widget.LinearLayout itemLayout, androidx.recyclerview.widget.RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentList = contentList;
        this.iconView = iconView;
        this.itemList = itemList;
    }

    /**
     * The concrete class decides what storing the model does to the views.
     */
    public abstract void setCategory(app.referral.history.ReferralHistoryViewModel Category);

    /** Inflates R.layout.fragment_referral_history, the layout this binding is made for. */
    public static ListSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.R.layout.fragment_referral_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentReferralHistoryBinding(null, root);
    }

     public final static int DEFAULT_FLAGS = 0;
}
