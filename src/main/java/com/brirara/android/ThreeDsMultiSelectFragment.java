/*
 * Shows a multi-select challenge: one checkbox for each entry of the select-info map, with
 * portrait and landscape submit buttons sharing one listener. On submit, the keys of the checked
 * boxes are joined with commas and sent as data entry together with the whitelisting choice. When
 * nothing is checked, the outcome depends on the message version.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ThreeDsMultiSelectFragment extends BaseChallengeFragment {

	/**
	 * Filled in map iteration order; each box shows the map value as text and keeps the map key as
	 * its tag.
	 */
	protected List<CheckBox> checkBoxes;

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView;
		rootView = inflater.inflate(R.layout.fragment_three_ds_multi_select, container, false);
		bindViews(rootView);
		setInfoTexts();
		setSubmitLabel(portraitSubmitButton);
		setSubmitLabel(landscapeSubmitButton);
		applyLabels();
		applyUiCustomization();
		setBrandImages(rootView);
		applyOrientation(rootView, getResources().getConfiguration());
		LinearLayout selectionArea = (LinearLayout) rootView.findViewById(R.id.selection_container);

		checkBoxes = new ArrayList<>();

		// A null map leaves the list empty, so every submit takes the nothing-selected branch.
		if (uiCustomization.getSelectInfoMap() != null) {
			for (Map.Entry<String, String> selectEntry : uiCustomization.getSelectInfoMap().entrySet()) {
				CheckBox checkBox = new CheckBox(getContext());
				checkBox.setText(selectEntry.getValue());
				checkBox.setId(Math.abs(selectEntry.getKey().hashCode()));
				checkBox.setTag(selectEntry.getKey());
				selectionArea.addView(checkBox);
				checkBoxes.add(checkBox);
				uiElementCustomizer.applyLabelStyle(checkBox);
			}

		}

		super.onCreateView(inflater, container, savedInstanceState);
		View.OnClickListener submitListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Boolean whitelisting = getWhitelistingChoice();
				List<String> selected = new ArrayList<>();
				for (CheckBox checkBox : checkBoxes) {
					if (checkBox.isChecked()) {
						selected.add(checkBox.getTag().toString());
					}
				}
				// With nothing checked, V2_1_0 shows a message and sends nothing, while later
				// versions send only the whitelisting choice through onWhitelistingChoice.
				if (selected.isEmpty()) {
					if (MessageVersion.V2_1_0 == challengeSession.getMessageVersion()) {
						showMessageDialog(getString(R.string.threeds_no_choice_msg), null);
					} else {
						actionListener.onWhitelistingChoice(whitelisting);
					}
				} else {
					// The data entry holds map keys, not the displayed values.
					actionListener.onDataSubmitted(new SubmitData().setDataEntry(joinValues(selected)).setWhitelistingChoice(whitelisting));
				}

			}
		};
		portraitSubmitButton.setOnClickListener(submitListener);
		landscapeSubmitButton.setOnClickListener(submitListener);

		return rootView;
	}

	/**
	 * Puts commas only between items: ["01", "03"] gives "01,03", a single item comes back
	 * unchanged, and an empty list yields no characters.
	 */
	private String joinValues(List<String> selected) {
		StringBuilder sb = new StringBuilder();
		for (Iterator<String> iterator = selected.iterator(); iterator.hasNext(); ) {
			String value = iterator.next();
			sb.append(value);
			if (iterator.hasNext()) {
				sb.append(",");
			}
		}
		return sb.toString();
	}
}
