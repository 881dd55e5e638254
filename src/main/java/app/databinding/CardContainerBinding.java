/*
 * Wraps the single MaterialCardView of a card container layout so that CardItemBinding and
 * WebContentBinding can hold it as an included binding.
 */
package app.databinding;

import android.view.View;

public abstract class CardContainerBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView cardView;

    protected CardContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
