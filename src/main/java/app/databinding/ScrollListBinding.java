/*
 * Abstract binding for the workshop filter bottom sheet layout. It keeps the confirm button, an
 * image, a NestedScrollView, a RecyclerView and two TextViews, and exposes the same five views a
 * second time under generic names. inflate goes through DataBindingUtil.inflate, which picks the
 * concrete binding class for the layout, and returns the result as this type.
 */
package app.databinding;

import android.view.View;

public abstract class ScrollListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The fields from here to eraseLabel use the documents-sharing names; the five after them are
     * aliases of these.
     */
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final android.widget.ImageView docAvatar;
    public final androidx.core.widget.NestedScrollView shareDocumentLayout;
    public final androidx.recyclerview.widget.RecyclerView documentSharedWithList;
    public final android.widget.TextView docView;
    public final android.widget.TextView eraseLabel;
    // The workshop filter sheet's (RalbeRaSheet) names for the same views.
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.ImageView imageView;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton confirmButton, android.widget.FrameLayout docAvatarLayout, android.widget.ImageView docAvatar, androidx.core.widget.NestedScrollView shareDocumentLayout, android.widget.RelativeLayout visitLayout, androidx.recyclerview.widget.RecyclerView documentSharedWithList, android.widget.TextView docView, android.widget.TextView eraseLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.docAvatar = docAvatar;
        this.shareDocumentLayout = shareDocumentLayout;
        this.documentSharedWithList = documentSharedWithList;
        this.docView = docView;
        this.eraseLabel = eraseLabel;
        // Each alias is assigned from the same argument as its partner, so titleView is docView,
        // subtitleView is eraseLabel, imageView is docAvatar, actionButton is confirmButton and
        // recyclerView is documentSharedWithList; a change through one shows through the other.
        this.titleView = docView;
        this.subtitleView = eraseLabel;
        this.imageView = docAvatar;
        this.actionButton = confirmButton;
        this.recyclerView = documentSharedWithList;
    }

     public final static int DEFAULT_FLAGS = 0;

    /** Inflates R.layout.bottom_sheet_workshop_filter, the layout this binding is made for. */
    public static ScrollListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight through, so attaching to root is left to
        // DataBindingUtil.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.bottom_sheet_workshop_filter, root, attachToRoot);
    }
}
