/*
 * Shows a single-choice challenge screen. The layout is inflated and styled through the base
 * fragment's helpers, and one radio button is added for each entry of the customization's
 * select-info map. Portrait and landscape submit buttons share one listener, which sends the
 * chosen entry's key and the whitelisting choice to the action listener.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.Map;

public class SingleSelectFragment extends BaseChallengeFragment {
    protected RadioGroup radioGroup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three_ds_single_select, container, false);
        bindViews(view);
        setInfoTexts();
        setSubmitLabel(this.portraitSubmitButton);
        setSubmitLabel(this.landscapeSubmitButton);
        applyLabels();
        applyUiCustomization();
        setBrandImages(view);
        applyOrientation(view, getResources().getConfiguration());
        this.radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
        if (this.uiCustomization.getSelectInfoMap() != null) {
            for (Map.Entry<String, String> row : this.uiCustomization.getSelectInfoMap().entrySet()) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(row.getValue());
                // The ID lets the listener find the checked button. The key goes in the tag and is
                // what gets submitted; the map value is only the visible label.
                radioButton.setId(Math.abs(row.getKey().hashCode()));
                radioButton.setTag(row.getKey());
                this.radioGroup.addView(radioButton);
                this.uiElementCustomizer.applyLabelStyle(radioButton);
            }
        }
        super.onCreateView(inflater, container, savedInstanceState);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked, the group reports -1 (View.NO_ID), and findViewById then
                // returns null.
                RadioButton selectedRadioButton = SingleSelectFragment.this.radioGroup.findViewById(SingleSelectFragment.this.radioGroup.getCheckedRadioButtonId());
                Boolean whitelistingChoice = SingleSelectFragment.this.getWhitelistingChoice();
                if (selectedRadioButton == null) {
                    // Version 2.1.0 requires a selection before submitting
                    if (MessageVersion.V2_1_0 == SingleSelectFragment.this.challengeSession.getMessageVersion()) {
                        SingleSelectFragment singleSelectFragment = SingleSelectFragment.this;
                        singleSelectFragment.showMessageDialog(singleSelectFragment.getString(R.string.threeds_no_choice_msg), null);
                        return;
                    } else {
                        // On any other version, an empty selection sends only the whitelisting
                        // choice.
                        SingleSelectFragment.this.actionListener.onWhitelistingChoice(whitelistingChoice);
                        return;
                    }
                }
                // The submitted entry is the map key stored in the tag, not the label text.
                SingleSelectFragment.this.actionListener.onDataSubmitted(new BaseChallengeFragment.SubmitData().setDataEntry(selectedRadioButton.getTag().toString()).setWhitelistingChoice(whitelistingChoice));
            }
        };
        this.portraitSubmitButton.setOnClickListener(onClickListener);
        this.landscapeSubmitButton.setOnClickListener(onClickListener);
        return view;
    }
}
