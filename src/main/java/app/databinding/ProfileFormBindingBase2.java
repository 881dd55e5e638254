/*
 * Abstract data-binding base for a profile form. It holds two included header bindings, four text
 * inputs for first name, last name, email and phone, an avatar image, the scroll container and a
 * viewModel slot. The constructor receives nineteen views and bindings but keeps eight. It does
 * not store the menu image, the indicator layout, the four TextInputLayouts, the fragment
 * container or the four text views. setViewModel is abstract, and nothing here writes viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import app.ui.ViewStateHandlingEither;

public abstract class ProfileFormBindingBase2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final HeaderIncludeBinding toolbarLayout;

    public final HeaderBinding footerLayout;

    public final TextInputEditText firstNameInput;

    public final TextInputEditText lastNameInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText phoneInput;

    public final ImageView avatarImage;

    public final ScrollView scrollView;

    public ViewStateHandlingEither viewModel;

    /**
     * headerLayout is stored as toolbarLayout, and the ScrollView parameter named logo becomes
     * scrollView.
     */
    public ProfileFormBindingBase2(Object bindingComponent, View view, int sDefaultIndex, HeaderIncludeBinding headerLayout, HeaderBinding footerLayout, TextInputEditText firstNameInput, TextInputEditText lastNameInput, TextInputEditText emailInput, TextInputEditText phoneInput, ImageView avatarImage, ImageView menuImage, LinearLayout layoutIndicator, ScrollView logo, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, FrameLayout fragmentContainer, TextView tvService, TextView tvSpace, TextView tvSubscribersCount, TextView tvUserName) {
        super(bindingComponent, view, sDefaultIndex);
        this.toolbarLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.avatarImage = avatarImage;
        this.scrollView = logo;
    }

    public abstract void setViewModel(ViewStateHandlingEither viewModel);
}
