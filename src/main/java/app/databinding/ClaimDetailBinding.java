/*
 * Declares the typed views of the claim detail screen plus a ClaimStandardViewModel variable, and
 * leaves setViewModel() to the implementation. ClaimDetailBindingImpl's version stores the model
 * and refreshes the subtitle from its currentStepTitle. The constructor takes twelve views,
 * including a CollapsingToolbarLayout and an extra TextView, but keeps only ten of them as fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ClaimDetailBinding extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    /**
     * The last model passed to setViewModel(). It may be null, and then ClaimDetailBindingImpl
     * binds null text to the subtitle.
     */
    public com.belrelin.codigo.feature.claim.standard.ClaimStandardViewModel mViewModel;
    static {
        ZERO = 0;
    }
    public ClaimDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.ImageView imageView1
        , com.google.android.material.appbar.CollapsingToolbarLayout imageView2Container
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView3
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.ProgressBar progressBar
        , com.airbnb.epoxy.EpoxyRecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView secondRecyclerView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView textView
    ) {
        // ClaimDetailBindingImpl passes 1 here. Its one observed field is the model's
        // currentStepTitle LiveData, registered as local id 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * Implementations accept null. ClaimDetailBindingImpl also sets dirty bit 0x2 and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.belrelin.codigo.feature.claim.standard.ClaimStandardViewModel viewModel);
}
