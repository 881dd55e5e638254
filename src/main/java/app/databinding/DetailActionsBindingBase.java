/*
 * Abstract data-binding base for a detail screen that keeps the action button, one image view and
 * the title text view, plus a viewModel slot. The constructor takes eight views but stores only
 * three, so the flag image, the scroll view and three of the text views are not stored.
 * setViewModel is left to subclasses, and nothing in this class writes viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import app.oversea.visitdetail.OverseaVisitDetailViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class DetailActionsBindingBase extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final MaterialButton actionButton;

    public final ImageView imageView;

    public final TextView titleText;

    public OverseaVisitDetailViewModel viewModel;

    public DetailActionsBindingBase(Object bindingComponent, View view, int sDefaultIndex, MaterialButton actionButton, ImageView imageView, ImageView imageViewFlag, NestedScrollView scrollView, TextView textView, TextView textViewSub, TextView textViewSubTitle, TextView titleText) {
        super(bindingComponent, view, sDefaultIndex);
        this.actionButton = actionButton;
        this.imageView = imageView;
        // titleText is assigned from the titleText argument.
        this.titleText = titleText;
    }

    public abstract void setViewModel(OverseaVisitDetailViewModel viewModel);
}
