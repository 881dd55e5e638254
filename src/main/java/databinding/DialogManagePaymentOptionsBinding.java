/*
 * Gives typed access to the views of the payment options dialog through one final field per view.
 * The class is abstract, so a concrete subclass creates it and passes each view it finds to the
 * constructor. The static methods inflate the layout through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/** Binding of R.layout.dialog_manage_payment_options: the saved-card list and the new-card footer. */
public abstract class DialogManagePaymentOptionsBinding extends ViewDataBinding {
	public final TextView subtitle;
	public final RecyclerView list;
	public final LinearLayout vgContainerNewCard;
	public final LinearLayout footer;
	public final TextView message;
	public final CheckBox cbSaveCard;
	public final Button confirmButton;
	public final Button cancelButton;

	public DialogManagePaymentOptionsBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitle, RecyclerView list, LinearLayout vgContainerNewCard, LinearLayout footer, TextView message, CheckBox cbSaveCard, Button confirmButton, Button cancelButton) {
		super(bindingComponent, root, localFieldCount);
		this.subtitle = subtitle;
		this.list = list;
		this.vgContainerNewCard = vgContainerNewCard;
		this.footer = footer;
		this.message = message;
		this.cbSaveCard = cbSaveCard;
		this.confirmButton = confirmButton;
		this.cancelButton = cancelButton;
	}

	public static DialogManagePaymentOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// DataBindingUtil returns the binding for this layout. When attachToRoot is false, root
		// only supplies layout params and the view is not added to it.
		return androidx.databinding.DataBindingUtil.inflate(inflater, com.belrelin.codigo.R.layout.dialog_manage_payment_options, root, attachToRoot);
	}

	public static DialogManagePaymentOptionsBinding inflate(LayoutInflater inflater) {
		// Without a parent, the inflated root view gets no layout params from the XML.
		return inflate(inflater, null, false);
	}
}
