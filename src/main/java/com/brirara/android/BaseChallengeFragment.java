/*
 * Base fragment for the challenge screens, holding the shared view binding, styling and label
 * handling. onCreate takes the transaction state, the challenge message, the view customizer and
 * the action listener from the host activity's challenge controller, and it creates the views
 * list. bindViews must run after that, because it adds to that list. It looks up the known view
 * ids, tags the header and buttons, and registers the styleable views. applyUiCustomization styles
 * the registered views by type and tag. applyLabels and setInfoTexts fill in texts from the
 * challenge message and hide any view whose text is empty.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.emvco.threeds.core.ui.ButtonType;

import androidx.fragment.app.Fragment;

/**
 * This {@link Fragment} encapsulates common actions for all UI of the 3DS2 challenge process:
 * view binding, labels and UI customization.
 */
public abstract class BaseChallengeFragment extends Fragment {
    /**
     * Transaction state for this challenge, taken from the controller in onCreate. It supplies the
     * message version, the brand images and the view customizer.
     */
    TransactionState challengeSession;
    /**
     * Current challenge message from the controller. It is the source of every label, text and the
     * UI type used here.
     */
    ChallengeResponse uiCustomization;
    UIType uiType;
    /* Views that get the UI customization applied */
    List<View> views;
    /**
     * Taken from challengeSession in onCreate. It applies the button, text box, heading and label
     * styles.
     */
    ViewCustomizer uiElementCustomizer;
    SmsRetrieverReceiver dialogHelper;
    /**
     * Listener from the controller's getUiState. It receives resend requests, submitted data and
     * the whitelisting choice.
     */
    ChallengeActionListener actionListener;
    protected EditText challengeEditText;
    protected TextView whyInfoText;
    protected TextView expandInfoText;
    protected TextView addInfoText;
    /**
     * Portrait and landscape buttons are both bound and styled. applyOrientation shows only one of
     * the two containers at a time.
     */
    protected Button portraitSubmitButton;
    protected Button portraitResendButton;
    protected Button landscapeSubmitButton;
    protected Button landscapeResendButton;
    /**
     * Not added to views. It is styled separately and hidden by setWhitelistingText when its text
     * is empty.
     */
    protected CheckBox whitelistingCheckBox;
    private TextView infoHeader;
    private TextView infoText;
    private TextView infoLabel;
    private TextView whyInfoLabel;
    private TextView expandInfoLabel;
    /**
     * Clickable row around the label. setExpandableToggle makes it show or hide the matching text,
     * or hides the row entirely.
     */
    protected View whyInfoLabelArea;
    protected TextView whyInfoExpandIndicator;
    protected View expandInfoLabelArea;
    protected TextView expandInfoExpandIndicator;

    /**
     * Button is tested first and EditText before TextView, because both are TextView subclasses
     * and would otherwise get label styling. A Button without a SUBMIT_BUTTON or RESEND_BUTTON tag
     * gets no style at all.
     */
    public void applyUiCustomization() {
        for (View view : views) {
            if (view instanceof Button) {
                if ("SUBMIT_BUTTON".equals(view.getTag()))
                    uiElementCustomizer.applyButtonStyle((Button) view, ButtonType.SUBMIT);
                else if ("RESEND_BUTTON".equals(view.getTag()))
                    uiElementCustomizer.applyButtonStyle((Button) view, ButtonType.RESEND);
            } else if (view instanceof EditText) {
                uiElementCustomizer.applyTextBoxStyle((EditText) view);
            } else if (view instanceof TextView) {
                if ("HEADER_LABEL".equals(view.getTag()))
                    uiElementCustomizer.applyHeadingStyle((TextView) view);
                else
                    uiElementCustomizer.applyLabelStyle((TextView) view);
            } else {
                // Any registered view outside these types keeps its layout style and is only
                // logged.
                Log.w("3DSv2SDK", "UICustomization does not support " + view.getClass() + " type!");
            }
        }
        // The checkbox is not in views: as a Button subclass without a tag, it would get no style
        // there. So it is styled as a label here.
        if (whitelistingCheckBox != null)
            uiElementCustomizer.applyLabelStyle(whitelistingCheckBox);
    }

    /**
     * Returns a three-state value: null when the checkbox is not visible (no choice was offered),
     * otherwise its checked state.
     */
    public Boolean getWhitelistingChoice() {
        if (whitelistingCheckBox.getVisibility() == View.VISIBLE)
            return whitelistingCheckBox.isChecked();
        return null;
    }

    /**
     * Header and label are hidden when their text is empty. The info text is always set, even to
     * empty or null, and never hidden.
     */
    public void setInfoTexts() {
        setTextOrHide(infoHeader, uiCustomization.getChallengeInfoHeader());
        setTextOrHide(infoLabel, uiCustomization.getChallengeInfoLabel());
        setLabelText(infoText, uiCustomization.getChallengeInfoText());
    }

    /**
     * Skips null, which findViewById returns for ids absent from the current layout. This keeps
     * applyUiCustomization free of null views.
     */
    private void registerView(View view) {
        if (view != null)
            views.add(view);
    }

    /**
     * Each image is set only when both the image holder and its bitmap are present. Otherwise the
     * ImageView keeps its layout content.
     */
    public void setBrandImages(View layoutView) {
        if (challengeSession.getIssuerImage() != null && challengeSession.getIssuerImage().getImage() != null) {
            ImageView ivIssuerImage = layoutView.findViewById(R.id.issuer_img);
            ivIssuerImage.setImageBitmap(challengeSession.getIssuerImage().getImage());
        }
        if (challengeSession.getPaymentSystemImage() != null && challengeSession.getPaymentSystemImage().getImage() != null) {
            ImageView ivPaymentSystemImage = layoutView.findViewById(R.id.payment_system_img);
            ivPaymentSystemImage.setImageBitmap(challengeSession.getPaymentSystemImage().getImage());
        }

    }

    /**
     * Any of these views may be null when the layout lacks the id. Later methods check for null
     * where it matters.
     */
    public void bindViews(View layoutView) {
        infoHeader = layoutView.findViewById(R.id.info_header);
        if (infoHeader != null)
            infoHeader.setTag("HEADER_LABEL");
        registerView(infoHeader);

        //displaying icon
        ImageView warningIcon = layoutView.findViewById(R.id.warning_icon);
        // The icon is only ever made visible here, never hidden. Without the DISPLAY indicator it
        // keeps its layout visibility.
        if (warningIcon != null && uiCustomization.challengeInfoTextIndicator == ChallengeInfoTextIndicator.DISPLAY)
            warningIcon.setVisibility(View.VISIBLE);

        infoText = layoutView.findViewById(R.id.info_text);
        registerView(infoText);

        addInfoText = layoutView.findViewById(R.id.add_info_text);
        if (addInfoText != null) {
            // Additional info is styled and kept only for message version 2.1.0. Any other version
            // hides it, and applyLabels passes null for it as well.
            if (MessageVersion.V2_1_0 == challengeSession.getMessageVersion()) {
                registerView(addInfoText);
            } else {
                addInfoText.setVisibility(View.GONE);
            }
        }

        infoLabel = layoutView.findViewById(R.id.info_label);
        if (infoLabel != null)
            registerView(infoLabel);

        whyInfoLabel = layoutView.findViewById(R.id.why_info_label);
        registerView(whyInfoLabel);

        whyInfoText = layoutView.findViewById(R.id.why_info_text);
        registerView(whyInfoText);

        expandInfoLabel = layoutView.findViewById(R.id.expand_info_label);
        registerView(expandInfoLabel);

        expandInfoText = layoutView.findViewById(R.id.expand_info_text);
        registerView(expandInfoText);
        challengeEditText = layoutView.findViewById(R.id.challenge_edit_text);
        registerView(challengeEditText);
        portraitSubmitButton = layoutView.findViewById(R.id.portrait_submit_btn);
        if (portraitSubmitButton != null) {
            portraitSubmitButton.setTag("SUBMIT_BUTTON");
            registerView(portraitSubmitButton);
        }
        portraitResendButton = layoutView.findViewById(R.id.portrait_resend_btn);
        if (portraitResendButton != null) {
            portraitResendButton.setTag("RESEND_BUTTON");
            registerView(portraitResendButton);
        }
        landscapeSubmitButton = layoutView.findViewById(R.id.landscape_submit_btn);
        if (landscapeSubmitButton != null) {
            landscapeSubmitButton.setTag("SUBMIT_BUTTON");
            registerView(landscapeSubmitButton);
        }
        landscapeResendButton = layoutView.findViewById(R.id.landscape_resend_btn);
        if (landscapeResendButton != null) {
            landscapeResendButton.setTag("RESEND_BUTTON");
            registerView(landscapeResendButton);
        }
        whitelistingCheckBox = layoutView.findViewById(R.id.whitelisting_checkbox);
        whyInfoLabelArea = layoutView.findViewById(R.id.why_info_label1_area);
        whyInfoExpandIndicator = layoutView.findViewById(R.id.why_info_label1_expandability_indicator);
        expandInfoLabelArea = layoutView.findViewById(R.id.expand_info_label1_area);
        expandInfoExpandIndicator = layoutView.findViewById(R.id.expand_info_label1_expandability_indicator);
    }

    /**
     * Requires both portrait_part and landscape_part in the layout. Exactly one of them is left
     * visible, e.g. landscape shows landscape_part and hides portrait_part.
     */
    public void applyOrientation(View layout, Configuration config) {
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layout.findViewById(R.id.portrait_part).setVisibility(View.GONE);
            layout.findViewById(R.id.landscape_part).setVisibility(View.VISIBLE);
        } else {
            layout.findViewById(R.id.portrait_part).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.landscape_part).setVisibility(View.GONE);

        }
    }

    public void setSubmitLabel(Button button) {
        setLabelText(button, uiCustomization.getSubmitAuthenticationLabel());
    }

    /**
     * All four views must be non-null. The toggle is wired only when the label is visible and the
     * text is non-empty; otherwise the whole row is hidden.
     */
    private void setExpandableToggle(final View area, final TextView labelView, final TextView textView, final TextView indicator) {
        if (labelView.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(textView.getText())) {
            area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click flips the text between GONE and VISIBLE, with an up arrow when
                    // shown and a down arrow when hidden. The first click's effect depends on the
                    // text's initial visibility.
                    if (textView.getVisibility() == View.GONE) {
                        textView.setVisibility(View.VISIBLE);
                        indicator.setText(getString(R.string.up_arrow));
                    } else {
                        textView.setVisibility(View.GONE);
                        indicator.setText(getString(R.string.down_arrow));
                    }
                }
            });
        } else {
            area.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike setTextOrHide, this sets null or empty text as is and never hides the label. The
     * label must be non-null.
     */
    public void setLabelText(TextView label, String text) {
        label.setText(text);
    }

    /**
     * Hides the resend button when the message carries no resend label.
     */
    public void setResendLabel(Button button) {
        setTextOrHide(button, uiCustomization.getResendInformationLabel());
    }

    /**
     * A null view is ignored. Empty or null text hides the view. A view is never made visible
     * again here, so once hidden it stays hidden on later calls.
     */
    private void setTextOrHide(TextView view, String text) {
        if (view != null) {
            if (TextUtils.isEmpty(text)) {
                view.setVisibility(View.GONE);
            } else {
                view.setText(text);
            }
        }
    }

    /**
     * Empty text hides the checkbox, which makes getWhitelistingChoice return null and so reports
     * that no choice was offered.
     */
    private void setWhitelistingText(String text) {
        setTextOrHide(whitelistingCheckBox, text);
        if (TextUtils.isEmpty(text) && whitelistingCheckBox != null) {
            whitelistingCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Needs an attached activity for the builder. A null listener is replaced with a no-op one, so
     * the OK button still appears and closes the dialog.
     */
    public void showMessageDialog(String message, DialogInterface.OnClickListener onPositiveButtonClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(message);
        if (onPositiveButtonClick == null) {
            onPositiveButtonClick = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            };
        }
        builder.setPositiveButton(getString(R.string.threeds_ok_label), onPositiveButtonClick);
        builder.create();
        builder.show();
    }

    /**
     * Handles empty labels, hides empty elements
     */
    public void applyLabels() {
        // Only 2.1.0 messages show additional info. Other versions pass null, which hides the
        // view.
        setTextOrHide(addInfoText, challengeSession
                .getMessageVersion() == MessageVersion.V2_1_0 ?
                uiCustomization.getChallengeAddInfo() :
                null);
        setTextOrHide(whyInfoLabel, uiCustomization.getWhyInfoLabel());
        setTextOrHide(whyInfoText, uiCustomization.getWhyInfoText());
        setTextOrHide(expandInfoLabel, uiCustomization.getExpandInfoLabel());
        setTextOrHide(expandInfoText, uiCustomization.getExpandInfoText());
        setWhitelistingText(uiCustomization.getWhitelistingInfoText());
        // Must come after the text setters above: the toggle reads the label visibility and text
        // content that they leave behind.
        setExpandableToggle(whyInfoLabelArea, whyInfoLabel, whyInfoText, whyInfoExpandIndicator);
        setExpandableToggle(expandInfoLabelArea, expandInfoLabel, expandInfoText, expandInfoExpandIndicator);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // HTML and OOB challenge fragments are left out. Every other fragment re-toggles its
        // portrait and landscape containers on rotation.
        if (!(this instanceof ChallengeHtmlFragment) && !(this instanceof OobChallengeFragment))
            applyOrientation(getView(), newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        views = new ArrayList<>();
        // The host activity must be a ChallengeActivity, or the cast throws. Every field set below
        // comes from its controller.
        ChallengeHandler controller = ((ChallengeActivity) getActivity()).challengeController;
        challengeSession = controller.getTransactionContext();
        uiCustomization = controller.getChallengeMessage();
        uiElementCustomizer = challengeSession.getChallengeView();
        uiType = uiCustomization.getUiType();
        actionListener = controller.getUiState();
    }

    /**
     * Callbacks for the three user actions a challenge screen reports.
     */
    public interface ChallengeActionListener {
        void onResendRequested();

        void onDataSubmitted(SubmitData submitData);

        /**
         * whitelistingMark is null when no whitelisting choice was offered.
         */
        void onWhitelistingChoice(Boolean whitelistingMark);
    }

    /**
     * Data the user submits in a challenge step
     */
    public static class SubmitData {
        private Boolean whitelistingChoice;
        private String submitAction;
        private String dataEntry;
        private String htmlDataEntry;

        /**
         * Each setter returns this, so a submission can be built in one chained expression. Fields
         * never set stay null.
         */
        public SubmitData setWhitelistingChoice(Boolean whitelistingChoice) {
            this.whitelistingChoice = whitelistingChoice;
            return this;
        }

        public SubmitData setSubmitAction(String submitAction) {
            this.submitAction = submitAction;
            return this;
        }

        public SubmitData setDataEntry(String dataEntry) {
            this.dataEntry = dataEntry;
            return this;
        }

        public SubmitData setHtmlDataEntry(String htmlDataEntry) {
            this.htmlDataEntry = htmlDataEntry;
            return this;
        }

        public String getSubmitAction() {
            return submitAction;
        }

        public String getDataEntry() {
            return dataEntry;
        }

        public String getHtmlDataEntry() {
            return htmlDataEntry;
        }

        public Boolean getWhitelistingChoice() {
            return whitelistingChoice;
        }
    }
}
