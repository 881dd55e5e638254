/*
 * Abstract data-binding base for a form with a save button, four text inputs and a status line.
 * The constructor receives twelve views but keeps six. The LinearLayout, the four TextInputLayouts
 * and the second TextView are taken only to be dropped. Storing the view model is left to the
 * subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import app.consultation.document.ConsultationDocumentViewModel;

public abstract class ContactFormBinding extends ViewDataBinding {
	public static final int DEFAULT;
	public final MaterialButton saveButton;
	public final TextInputEditText firstNameInput;
	public final TextInputEditText lastNameInput;
	public final TextInputEditText phoneInput;
	public final TextInputEditText emailInput;
	public final TextView statusText;
	public ConsultationDocumentViewModel viewModel;

	static {
		DEFAULT = 0;
	}

	/**
	 * Views are assigned by position, so callers must follow this parameter order. statusText is
	 * the first of the two trailing TextViews, and the second is discarded.
	 */
	public ContactFormBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton saveButton, TextInputEditText firstNameInput, TextInputEditText lastNameInput, TextInputEditText phoneInput, TextInputEditText emailInput, LinearLayout linearLayout, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextView statusText, TextView textView2) {
		super(bindingComponent, root, localFieldCount);
		this.saveButton = saveButton;
		this.firstNameInput = firstNameInput;
		this.lastNameInput = lastNameInput;
		this.phoneInput = phoneInput;
		this.emailInput = emailInput;
		this.statusText = statusText;
	}

	public abstract void setViewModel(ConsultationDocumentViewModel viewModel);
}
