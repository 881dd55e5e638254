/*
 * Text-entry challenge screen: onCreateView inflates the layout, applies labels, customization,
 * brand images and orientation, masks input when the message extension asks for it, and wires the
 * submit and resend buttons of both layouts. Submit clicks go through submitCode, which reads the
 * edit text and either sends the entry with the whitelisting choice to actionListener, sends the
 * choice alone, or shows a dialog. Once a view exists, an SMS retriever fills the edit text with a
 * received code, and it is unregistered on detach.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import android.app.Activity;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

public class ThreeDsTextChallengeFragment extends BaseChallengeFragment {

    private static final String TAG = "S";


    /**
     * Both submit buttons, in portrait and landscape, route here.
     */
    public static void submitFromClick(ThreeDsTextChallengeFragment textFragment) {
        textFragment.submitCode();
    }

    private void submitCode() {
        String value = challengeEditText.getText().toString();
        Boolean trust = this.getWhitelistingChoice();
        // An empty answer is never submitted as data; what happens instead depends on the message
        // version.
        if (value.isEmpty()) {
            if (MessageVersion.V2_1_0 == challengeSession.getMessageVersion()) {
                int messageId = R.string.threeds_no_answer_msg;
                // For V2_1_0 the user only sees a prompt and nothing is sent.
                showMessageDialog(getString(messageId), null);
            } else {
                // Other versions still report the whitelisting choice, with no data entry.
                actionListener.onWhitelistingChoice(trust);
            }
        } else {
            // The keyboard is hidden before the data goes to the listener.
            hideKeyboard();
            actionListener.onDataSubmitted(new SubmitData().setDataEntry(value)
                    .setWhitelistingChoice(trust));
        }
    }

    public void hideKeyboard() {
        // Needs the fragment attached, since the service is obtained through getActivity().
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(challengeEditText.getWindowToken(), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three_ds_text, container, false);
        // The view returned by super is not used; this method returns its own inflated view.
        super.onCreateView(inflater, container, savedInstanceState);

        // Runs before the label, customization and listener steps that use the buttons and the
        // edit text.
        bindViews(view);

        setInfoTexts();

        setResendLabel(portraitResendButton);
        setSubmitLabel(portraitSubmitButton);

        setResendLabel(landscapeResendButton);
        setSubmitLabel(landscapeSubmitButton);

        applyLabels();
        applyUiCustomization();
        setBrandImages(view);
        applyOrientation(view, getResources().getConfiguration());

        // Missing message-extension data means no masking.
        ChallengeDataEntryMasking masking = uiCustomization.getMessageExtensionData() != null ? uiCustomization.getMessageExtensionData().getDataEntryMasking() : null;
        if (masking == ChallengeDataEntryMasking.YES) {
            challengeEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        landscapeSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitFromClick(ThreeDsTextChallengeFragment.this);
            }
        });

        landscapeResendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onResendRequested();
            }
        });

        portraitSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitFromClick(ThreeDsTextChallengeFragment.this);
            }
        });

        portraitResendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onResendRequested();
            }
        });

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onViewCreated. dialogHelper stays null if no view was
        // ever created.
        if (dialogHelper != null) {
            dialogHelper.unregister(getContext());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Drops any receiver from an earlier view before registering a new one, so a recreated
        // view does not leave two receivers listening.
        if (dialogHelper != null) {
            dialogHelper.unregister(getContext());
        }
        dialogHelper = new SmsRetrieverReceiver(new SmsRetrieverReceiver.SmsListener() {
            @Override
            public void onTimeout() {
                Log.d(TAG, "Code has not been received: Time out");
            }

            @Override
            public void onCodeReceived(String otpCode) {
                Log.d(TAG, "Code has been received");
                // Only fills the field; the user still has to press submit.
                challengeEditText.setText(otpCode);
            }
        });
        dialogHelper.startRetriever(getContext());
    }

    public static String getLogTag() {
        return TAG;
    }
}
