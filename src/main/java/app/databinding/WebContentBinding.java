/*
 * Abstract binding for a web content screen that keeps the chat ConstraintLayout and an included
 * card container as fields, set once through a subclass's constructor call.
 */
package app.databinding;

import android.view.View;

public abstract class WebContentBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout chatLayout;
    /**
     * An included layout's binding; its card is reached as cardContainer.cardView.
     */
    public final app.databinding.CardContainerBinding cardContainer;

    protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout chatLayout, android.widget.ImageView closeTabImage, android.widget.LinearLayout loaderLayout, app.databinding.CardContainerBinding cardContainer, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatLayout = chatLayout;
        this.cardContainer = cardContainer;
    }
}
