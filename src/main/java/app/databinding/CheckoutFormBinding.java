/*
 * Abstract data-binding base for a form with a submit button, two text inputs with their layouts,
 * an image and two labels. It stores the eight views the constructor receives, one per field, and
 * leaves setViewModel to a subclass. CouponFormBindingImpl is one: it shows its view model's
 * confirm-password label on nameLayout and titleLabel, and the password label on emailLayout and
 * subtitleLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import activate.password.ActivatePasswordViewModel;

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
	/**
	 * The only field the constructor does not set. It stays null until a subclass's setViewModel
	 * stores a value.
	 */
	public ActivatePasswordViewModel viewModel;

	static {
		DEFAULT = 0;
	}

	public CheckoutFormBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton submitButton, TextInputEditText nameInput, TextInputEditText emailInput, ImageView avatar, TextInputLayout nameLayout, TextInputLayout emailLayout, TextView titleLabel, TextView subtitleLabel) {
		super(bindingComponent, root, localFieldCount);
		this.submitButton = submitButton;
		this.nameInput = nameInput;
		this.emailInput = emailInput;
		this.avatar = avatar;
		this.nameLayout = nameLayout;
		this.emailLayout = emailLayout;
		this.titleLabel = titleLabel;
		this.subtitleLabel = subtitleLabel;
	}

	public abstract void setViewModel(ActivatePasswordViewModel viewModel);
}
