package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import activate.password.ActivatePasswordViewModel;

/**
 * viewModel starts null and is not set here. CouponFormBindingImpl assigns it in setViewModel.
 */
public abstract class CheckoutFormBinding extends ViewDataBinding {
	public static final int DEFAULT;
	public final MaterialButton submitButton;
	public final TextInputEditText nameInput;
	public final TextInputEditText emailInput;
	public final ImageView avatar;
	public final TextInputLayout nameLayout;
	public final TextInputLayout emailLayout;
	public final TextView titleLabel;
	public final TextView subtitleLabel;
	public ActivatePasswordViewModel viewModel;

	static {
		// Always 0, and not read anywhere in this class.
		DEFAULT = 0;
	}

	/**
	 * View parameters are stored in the order given. i goes straight to the superclass.
	 */
	public CheckoutFormBinding(Object obj, View view, int i, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, ImageView imageView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView, TextView textView2) {
		super(obj, view, i);
		this.submitButton = materialButton;
		this.nameInput = textInputEditText;
		this.emailInput = textInputEditText2;
		this.avatar = imageView;
		this.nameLayout = textInputLayout;
		this.emailLayout = textInputLayout2;
		this.titleLabel = textView;
		this.subtitleLabel = textView2;
	}

	public abstract void setViewModel(ActivatePasswordViewModel viewModel);
}
