/*
 * Binding for the documents fragment layout. It exposes the confirm button, divider, content
 * layout and list, several TextViews, the erase scroll view and the share-contacts layout, plus a
 * DocumentsViewModel variable named detail. inflate builds it without data binding's view mapping:
 * it inflates the layout, looks each view up with findViewById and passes the views by position to
 * the constructor. It returns an anonymous subclass whose setDetail only stores the model, so
 * setting detail on that instance changes no view by itself.
 */
package app.databinding;

import android.view.View;

public abstract class ContentListBinding extends A1.j_2 {

    public final com.google.android.material.button.MaterialButton confirmButton;
    public final android.view.View divider;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.recyclerview.widget.RecyclerView contentList;
    public final android.widget.TextView contentText;
    public final android.widget.TextView headerText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView topTitle;
    public final androidx.core.widget.NestedScrollView eraseLayout;
    public final android.widget.LinearLayout shareContactsLayout;
    public app.documents2.DocumentsViewModel detail;

    protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton confirmButton, android.view.View divider, android.widget.LinearLayout contentLayout, androidx.recyclerview.widget.RecyclerView contentList, android.widget.TextView contentText, android.widget.TextView headerText, android.widget.TextView messageText, android.widget.TextView noteText, android.widget.TextView successNote, android.widget.TextView topTitle, androidx.core.widget.NestedScrollView eraseLayout, android.widget.LinearLayout shareContactsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.contentList = contentList;
        this.contentText = contentText;
        this.headerText = headerText;
        this.messageText = messageText;
        this.topTitle = topTitle;
        this.eraseLayout = eraseLayout;
        this.shareContactsLayout = shareContactsLayout;
    }

    public abstract void setDetail(app.documents2.DocumentsViewModel Detail);

     public final static int DEFAULT_FLAGS = 0;

    /** Inflates R.layout.fragment_documents, the layout this binding is made for, and binds its views by id. */
    public static ContentListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflated with attachToRoot false so root still supplies layout params; the view is added
        // by hand below only when asked.
        View view = inflater.inflate(app.R.layout.fragment_documents, root, false);
        // When root is null, attachToRoot is ignored and the view stays detached.
        if (attachToRoot && root != null) root.addView(view);
        // The lookups must follow the constructor's parameter order; findViewById returns null for
        // an id missing from the layout, and that null is stored as is.
        return new ContentListBinding(null, view, 0,
            view.findViewById(app.R.id.confirmButton), view.findViewById(app.R.id.divider),
            view.findViewById(app.R.id.contentLayout), view.findViewById(app.R.id.contentList),
            view.findViewById(app.R.id.contentText), view.findViewById(app.R.id.headerText),
            view.findViewById(app.R.id.messageText), view.findViewById(app.R.id.noteText),
            view.findViewById(app.R.id.successNote), view.findViewById(app.R.id.topTitle),
            view.findViewById(app.R.id.eraseLayout), view.findViewById(app.R.id.shareContactsLayout)) {
            @Override
            public void setDetail(app.documents2.DocumentsViewModel Detail) {
                // Only stores the model; no observer or rebind is set up here.
                this.detail = Detail;
            }
        };
    }
}
