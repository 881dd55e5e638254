/*
 * Text watcher for the FAQ search field. After each edit it pushes the text into the view model's
 * searchQuery, clears the loaded faqs list and swaps the input layout's end icon depending on
 * whether the field is empty.
 */
package app.faq.search;

import reflection.DelegatedProperty;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.belrelin.codigo.R;

public final class InputTextWatcher implements TextWatcher {
	public final SearchFaqFragment fragment;

	public InputTextWatcher(SearchFaqFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void afterTextChanged(Editable text) {
		DelegatedProperty<Object>[] properties = SearchFaqFragment.bindingProperties;
		SearchFaqFragment fragment = this.fragment;
		SearchFaqViewModel viewModel = (SearchFaqViewModel) fragment.viewModel.getValue();
		String query = String.valueOf(text);
		viewModel.searchQuery.setValue(query);
		// Clearing here keeps results for the previous query from staying listed next to the new
		// text.
		viewModel.faqs.clear();
		TextInputLayout layout = fragment.getBinding35().searchInputLayout;
		int drawableResId;
		// Non-empty text selects ic_search_input. Null or empty text also resets the start icon
		// tint to tab_unselected_background and selects ic_clear_input.
		if (text != null && text.length() != 0) {
			drawableResId = R.drawable.ic_search_input;
		} else {
			fragment.getBinding35().searchInputLayout.setStartIconTintList(ContextCompat.getColorStateList(fragment.requireContext(), R.color.tab_unselected_background));
			drawableResId = R.drawable.ic_clear_input;
		}
		layout.setEndIconDrawable(ContextCompat.getDrawable(fragment.requireContext(), drawableResId));
	}

	@Override
	public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

	@Override
	public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
