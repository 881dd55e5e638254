/*
 * Drives an out-of-band challenge screen. onCreateView uses the message version to choose between
 * a button that opens an app URL and the plain continue button, and wires both to submit action
 * codes through actionListener. oobRestored is set when the view is rebuilt from saved state or
 * when the fragment stops. At V2_2_0 or later, the next onResume then submits automatically. At
 * V2_1_0, onStop instead swaps the challenge info for the additional-info text.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.emvco.threeds.core.ui.ButtonType;

public class OobChallengeFragment extends BaseChallengeFragment {

	private static final String TAG = "L";

	private View challengeInfoView;

	private String appUrl;

	Button continueButton;
	private Button appLabelButton;
	/**
	 * Never cleared in this class, so once set, every later onResume at V2_2_0 or above submits
	 * action 02.
	 */
	private boolean oobRestored = false;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_three_ds_oob, container, false);
		challengeInfoView = rootView.findViewById(R.id.challenge_info_text_part);
		bindViews(rootView);
		setInfoTexts();
		applyLabels();
		applyUiCustomization();
		setBrandImages(rootView);


		continueButton = (Button) rootView.findViewById(R.id.continue_btn);
		uiElementCustomizer.applyButtonStyle(continueButton, ButtonType.CONTINUE);
		setLabelText(continueButton, uiCustomization.getOobContinueLabel());

		appLabelButton = (Button) rootView.findViewById(R.id.app_label_btn);
		// Stays null below V2_2_0 or when the relevant field is empty; for example, V2_2_0 with no
		// extension data leaves null and selects the continue button.
		String appLabel = null;
		// From 2.3.0 on, the label and URL come from direct fields. For 2.2.0 they come from
		// the message extension data. In 2.1.0 neither is set, so only the continue button shows.
		if (challengeSession.getMessageVersion().compareTo(MessageVersion.V2_3_0) >= 0) {
			if (!TextUtils.isEmpty(uiCustomization.getOobAppLabel())) {
				appLabel = uiCustomization.getOobAppLabel();
			}
		}
		if (challengeSession.getMessageVersion() == MessageVersion.V2_2_0) {
			if (uiCustomization.getMessageExtensionData() != null && !TextUtils.isEmpty(uiCustomization.getMessageExtensionData().getOobAppLabel())) {
				appLabel = uiCustomization.getMessageExtensionData().getOobAppLabel();
			}
		}
		// Exactly one of the two buttons is made visible here, and the label button reuses the
		// CONTINUE style.
		if (null != appLabel) {
			appLabelButton.setVisibility(View.VISIBLE);
			uiElementCustomizer.applyButtonStyle(appLabelButton, ButtonType.CONTINUE);
			setLabelText(appLabelButton, appLabel);
		} else {
			continueButton.setVisibility(View.VISIBLE);
		}

		// Resolved separately from the label by the same version rule, so a label can be shown
		// while appUrl is still null.
		if (challengeSession.getMessageVersion().compareTo(MessageVersion.V2_3_0) >= 0) {
			if (!TextUtils.isEmpty(uiCustomization.getOobAppUrl())) {
				appUrl = uiCustomization.getOobAppUrl();
			}
		}
		if (challengeSession.getMessageVersion() == MessageVersion.V2_2_0) {
			if (uiCustomization.getMessageExtensionData() != null && !TextUtils.isEmpty(uiCustomization.getMessageExtensionData().getOobAppUrl())) {
				appUrl = uiCustomization.getMessageExtensionData().getOobAppUrl();
			}
		}
		super.onCreateView(inflater, container, savedInstanceState);
		continueButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.d(TAG, "Continue button has been pressed");
				Boolean whitelisting = getWhitelistingChoice();
				// Submits action code 01 together with the current whitelisting choice.
				actionListener.onDataSubmitted(new SubmitData().setWhitelistingChoice(whitelisting).setSubmitAction("01"));
			}
		});

		appLabelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.d(TAG, "oobApp button has been pressed");
				// Any exception while parsing or launching, including no activity able to handle
				// the intent, falls back to submitting action 01 with HTML data entry 01.
				try {
					Uri uri = Uri.parse(appUrl);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Log.d(TAG, "Opening app: " + appUrl);
					startActivity(intent);
				} catch (Exception e) {
					Log.e(TAG, "It is impossible to open URL: " + appUrl, e);
					Boolean whitelisting = getWhitelistingChoice();
					actionListener.onDataSubmitted(new SubmitData().setWhitelistingChoice(whitelisting).setSubmitAction("01").setHtmlDataEntry("01"));
				}
			}
		});

		if (savedInstanceState != null) {
			Log.d(TAG, "OOB state has been restored");
			oobRestored = true;
		}

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Any stop followed by a resume, such as leaving for the app opened by the label button,
		// submits action 02 without a button press; below V2_2_0 nothing is sent automatically.
		if (oobRestored && challengeSession.getMessageVersion().compareTo(MessageVersion.V2_2_0) >= 0) {
			Log.d(TAG, "Automatically submitted OOB challenge");
			Boolean whitelisting = getWhitelistingChoice();
			actionListener.onDataSubmitted(new SubmitData().setWhitelistingChoice(whitelisting).setSubmitAction("02"));
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Set on every stop, not only after the app URL was opened.
		oobRestored = true;
		// At V2_1_0 there is no automatic submit, so on return the user sees the additional-info
		// text in place of the challenge info.
		if (challengeSession.getMessageVersion() == MessageVersion.V2_1_0 && !TextUtils.isEmpty(uiCustomization.getChallengeAddInfo())) {
			challengeInfoView.setVisibility(View.GONE);
			addInfoText.setVisibility(View.VISIBLE);
		}
	}


}
