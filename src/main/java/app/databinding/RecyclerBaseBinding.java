/*
 * Base binding for a screen with a title, an avatar, three RecyclerViews, and nested bindings for
 * two sections and a footer, plus a mutable FaqViewModel. Subclasses supply the views from their
 * mapped slots and implement setViewModel().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import faq2.FaqViewModel;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    /**
     * A nested binding, so the section's own views are reached through this object.
     */
    public final PlainBinding sectionOne;
    public final PlainBinding sectionTwo;
    public final CallbackButtonBindingBase footer;
    public final ImageView avatar;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final RecyclerView listThree;
    public final TextView title;
    /**
     * Not final, and null until something assigns it.
     */
    public FaqViewModel viewModel;

    public RecyclerBaseBinding(Object pBindingComponent, View pRoot, int pLocalFieldCount, PlainBinding pSectionOne, PlainBinding pSectionTwo, CallbackButtonBindingBase pFooter, ImageView pAvatar, LinearLayout pBuble, RecyclerView pListOne, RecyclerView pListTwo, RecyclerView pListThree, TextView pTitle) {
        super(pBindingComponent, pRoot, pLocalFieldCount);
        this.sectionOne = pSectionOne;
        this.sectionTwo = pSectionTwo;
        this.footer = pFooter;
        this.avatar = pAvatar;
        this.listOne = pListOne;
        this.listTwo = pListTwo;
        this.listThree = pListThree;
        this.title = pTitle;
    }

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setViewModel(FaqViewModel viewModel);

}
