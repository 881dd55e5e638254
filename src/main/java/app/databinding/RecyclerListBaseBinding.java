/*
 * Base binding for a screen with a title, a subtitle, an avatar, one RecyclerView, and nested
 * header and footer bindings, plus a mutable FaqListViewModel. Subclasses pass the views from
 * their mapped slots and implement setViewModel().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import faqlist.FaqListViewModel;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {

    /**
     * A nested SimpleContentBinding; the header's views are reached through it.
     */
    public final SimpleContentBinding headerSection;
    public final CallbackButtonBindingBase footerSection;
    public final ImageView avatar;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Not final, and null until something assigns it.
     */
    public FaqListViewModel viewModel;

    public RecyclerListBaseBinding(Object pBindingComponent, View pRoot, int pLocalFieldCount, SimpleContentBinding pHeaderSection, CallbackButtonBindingBase pFooterSection, ImageView pAvatar, LinearLayout pChatLayout, RecyclerView pRecyclerView, TextView pTitleText, TextView pSubtitleText) {
        super(pBindingComponent, pRoot, pLocalFieldCount);
        this.headerSection = pHeaderSection;
        this.footerSection = pFooterSection;
        this.avatar = pAvatar;
        this.recyclerView = pRecyclerView;
        this.titleText = pTitleText;
        this.subtitleText = pSubtitleText;
    }

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setViewModel(FaqListViewModel viewModel);

}
