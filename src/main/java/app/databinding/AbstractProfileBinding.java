package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProfileBinding extends ViewDataBinding {

    /**
     * This parameter list must stay in step with the casts in RenewalSurveyFragmentBindingImpl, which takes
     * each argument from a fixed slot of the bindings array. Reordering same-typed parameters
     * still compiles but swaps the views.
     */
    public AbstractProfileBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton materialButton, ConstraintLayout constraintLayout, View view2, TextInputEditText textInputEditText, TextInputLayout textInputLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView4, RatingBar ratingBar, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(bindingComponent, root, localFieldCount);
    }
}
