/*
 * Text watcher that copies the field's text into the MedicalConditionViewModel's allergies
 * property on every change; the before and after hooks do nothing.
 */
package app.sets;

import android.text.Editable;
import android.text.TextWatcher;

public final class QueryTextWatcher implements TextWatcher {
	public final MedicalConditionFragment owner;

	public QueryTextWatcher(MedicalConditionFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void afterTextChanged(Editable editable) {}

	@Override
	public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

	@Override
	public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
		int resultCount = MedicalConditionFragment.INDEX_NONE;
		MedicalConditionViewModel viewModel = owner.getViewModel();
		String text = String.valueOf(sequence);

		// Dereferences the view model, so a null one fails here with NullPointerException before
		// the write.
		viewModel.getClass();

		viewModel.allergies = text;
	}
}
