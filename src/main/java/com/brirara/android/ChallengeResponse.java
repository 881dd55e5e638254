/*
 * Holds one challenge response message decoded from JSON, checks it, and exposes its values
 * through getters, several of which turn a missing label or text into an empty string.
 * ChallengeResponseDeserializer first copies every @SerializedName field by reflection as a String
 * (or an Integer), then derives the typed companions: the enums, the numeric counter, the
 * select-option map, the shared image loaders, the message extensions and the Base64-decoded HTML.
 * validate runs the inherited checks first, then presence rules that depend on
 * challengeCompletionInd and acsUiType, then format checks that compare each raw code with its
 * derived value, then transaction-ID matching against the TransactionState, and finally critical
 * message extensions. Each stage returns on its first failure, so the earliest failing stage
 * decides the result. The derived fields are filled only by the deserializer, so validate and the
 * getters expect an instance built through it.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

/**
 * The type Challenge response.
 */
final class ChallengeResponse extends AcsResponse {

    private static final String TAG = "p";

    @SerializedName("threeDSServerTransID")
    @FormatValidation(inclusionType = FormatValidation.InclusionType.REQUIRED, minLength = 36, maxLength = 36,
            type = ResponseFieldType.UUID)
    String threeDsServerTransId;

    @SerializedName("sdkTransID")
    @FormatValidation(inclusionType = FormatValidation.InclusionType.REQUIRED, minLength = 36, maxLength = 36,
            type = ResponseFieldType.UUID)
    String sdkTransId;

    @SerializedName("transStatus")
    @FormatValidation(inclusionType = FormatValidation.InclusionType.CONDITIONAL, minLength = 1, maxLength = 1)
    String transStatusCode;

    /**
     * Derived in the deserializer from transStatusCode; it stays null when the code matches no
     * TransactionStatus, and validateFormat then reports transStatus.
     */
    transient TransactionStatus transactionStatus;

    @SerializedName("acsCounterAtoS")
    @FormatValidation(inclusionType = FormatValidation.InclusionType.REQUIRED, minLength = 3, maxLength = 3)
    String acsCounterAtoSCode;

    /**
     * Has no SerializedName, so the reflective copy skips it; the deserializer sets it from
     * acsCounterAtoSCode, e.g. "007" gives 7, and leaves it null when the code is missing or not a
     * number.
     */
    Integer acsCounterAtoS;

    @SerializedName("challengeInfoHeader")
    @FormatValidation(minLength = 1, maxLength = 45)
    String challengeInfoHeader;

    @SerializedName("challengeInfoLabel")
    @FormatValidation(maxLength = 45, minLength = 1)
    String challengeInfoLabel;

    @SerializedName("challengeInfoText")
    @FormatValidation(maxLength = 350, minLength = 1)
    String challengeInfoText;

    @SerializedName("challengeInfoTextIndicator")
    @FormatValidation(maxLength = 1, minLength = 1)
    String challengeInfoTextIndicatorCode;

    ChallengeInfoTextIndicator challengeInfoTextIndicator;

    @SerializedName("expandInfoLabel")
    @FormatValidation(maxLength = 45, minLength = 1)
    String expandInfoLabel;

    @SerializedName("expandInfoText")
    @FormatValidation(maxLength = 256, minLength = 1)
    String expandInfoText;

    @SerializedName("whyInfoLabel")
    @FormatValidation(maxLength = 45, minLength = 1)
    String whyInfoLabel;

    @SerializedName("whyInfoText")
    @FormatValidation(maxLength = 256, minLength = 1)
    String whyInfoText;

    @SerializedName("whitelistingInfoText")
    @FormatValidation(maxLength = 64, minLength = 1)
    String whitelistingInfoText;

    @SerializedName("acsHTML")
    @FormatValidation(inclusionType = FormatValidation.InclusionType.CONDITIONAL, maxLength = 102400, minLength = 1,
            units = FormatValidation.Units.bytes)
    String acsHtml;

    /**
     * Base64-decoded form of acsHtml; it is null when acsHtml is absent or decoding threw.
     */
    String decodedAcsHtml;

    @SerializedName("acsHTMLRefresh")
    @FormatValidation(maxLength = 102400, minLength = 1, units = FormatValidation.Units.bytes)
    String acsHtmlRefresh;

    String decodedAcsHtmlRefresh;

    @SerializedName("oobAppURL")
    @FormatValidation(maxLength = 2048, minLength = 1)
    String oobAppUrl;

    @SerializedName("oobAppLabel")
    @FormatValidation(inclusionType = FormatValidation.InclusionType.CONDITIONAL, maxLength = 45, minLength = 1)
    String oobAppLabel;

    @SerializedName("oobContinueLabel")
    @FormatValidation(inclusionType = FormatValidation.InclusionType.CONDITIONAL, maxLength = 45, minLength = 1)
    String oobContinueLabel;

    /**
     * Holds the JSON text of the array, because the deserializer stores non-primitive elements
     * through toString.
     */
    @SerializedName("challengeSelectInfo")
    @FormatValidation(type = ResponseFieldType.ARRAY)
    String challengeSelectInfo;

    /**
     * Option code to label, in array order; it is built only when challengeSelectInfo is a JSON
     * array.
     */
    transient LinkedHashMap<String, String> selectInfoMap;

    @SerializedName("acsUiType")
    @FormatValidation(inclusionType = FormatValidation.InclusionType.REQUIRED, minLength = 2, maxLength = 2)
    String acsUiTypeCode;

    @FormatValidation(inclusionType = FormatValidation.InclusionType.CONDITIONAL, maxLength = 45, minLength = 1)
    @SerializedName("resendInformationLabel")
    String resendInformationLabel;

    @FormatValidation(inclusionType = FormatValidation.InclusionType.CONDITIONAL, maxLength = 45, minLength = 1)
    @SerializedName("submitAuthenticationLabel")
    String submitAuthenticationLabel;

    transient UIType uiType;

    @SerializedName("issuerImage")
    @FormatValidation(inclusionType = FormatValidation.InclusionType.CONDITIONAL, maxLength = 2048, minLength = 1,
            type = ResponseFieldType.COMPLEX)
    String issuerImage;

    @SerializedName("psImage")
    @FormatValidation(inclusionType = FormatValidation.InclusionType.CONDITIONAL, maxLength = 2048, minLength = 1,
            type = ResponseFieldType.COMPLEX)
    String psImage;

    @SerializedName("messageExtension")
    @FormatValidation(inclusionType = FormatValidation.InclusionType.CONDITIONAL, maxLength = 81920, minLength = 1,
            type = ResponseFieldType.ARRAY)
    String messageExtension;

    transient List<Extension> messageExtensions;

    /**
     * Built from the one extension that SdkUtils.findApplicationByAid picks out of
     * messageExtensions; it is written only through setMessageExtensionData.
     */
    private transient ChallengeData messageExtensionData;

    @SerializedName("challengeCompletionInd")
    @FormatValidation(inclusionType = FormatValidation.InclusionType.REQUIRED, minLength = 1, maxLength = 1)
    String challengeCompletionInd;

    ChallengeCompletionIndicator completionIndicator;

    @SerializedName("acsTransID")
    @FormatValidation(inclusionType = FormatValidation.InclusionType.REQUIRED, minLength = 36, maxLength = 36,
            type = ResponseFieldType.UUID)
    String acsTransId;

    @SerializedName("challengeAddInfo")
    @FormatValidation(maxLength = 256, minLength = 1)
    String challengeAddInfo;

    /**
     * Instantiates a new Challenge response.
     */
    public ChallengeResponse() {
        super();
    }

    /**
     * Interface will be call after images load
     */
    public interface ChallengeListener {
        /**
         * After calling initImages this method will be call when all images loaded
         */
        void onComplete();
    }

    /**
     * These holders are static, so every ChallengeResponse shares them, and the deserializer fills
     * each one only while it is still null.
     */
    static transient ImageLoader psImageHolder;
    static transient ImageLoader issuerImageHolder;

    /**
     * Init images.
     *
     * @param listener the listener
     */
    public void initImages(final ChallengeListener listener) {

        // Each loader, and each absent image, reports one completion to this callback, so the
        // listener fires on the second call, once both images are done.
        ImageLoader.CompletionCallback completionCallback =
                new ImageLoader.CompletionCallback() {
                    // Shared by both loaders; the synchronized onComplete keeps two close
                    // callbacks from both reading false, which would leave the listener uncalled.
                    private boolean received = false;

                    @Override
                    public synchronized void onComplete() {
                        if (received) {
                            Log.d(TAG, "Second init image callback received");
                            listener.onComplete();
                        } else {
                            Log.d(TAG, "First init image callback received");
                            received = true;
                        }
                    }
                };

        // A missing holder counts as already finished; with neither image present, the two direct
        // calls fire the listener before initImages returns.
        if (psImageHolder != null) {
            psImageHolder.loadExtraHighImage(completionCallback);
        } else {
            completionCallback.onComplete();
        }
        if (issuerImageHolder != null) {
            issuerImageHolder.loadExtraHighImage(completionCallback);
        } else {
            completionCallback.onComplete();
        }
    }

    /**
     * Gets acs counter a to s.
     *
     * @return the acs counter a to s
     */
    public Integer getAcsCounterAtoS() {
        return acsCounterAtoS;
    }

    /**
     * Gets decoded acs html.
     *
     * @return the decoded acs html
     */
    public String getDecodedAcsHtml() {
        return decodedAcsHtml;
    }

    /**
     * Gets decoded acs html refresh.
     *
     * @return the decoded acs html refresh
     */
    public String getDecodedAcsHtmlRefresh() {
        return decodedAcsHtmlRefresh;
    }

    /**
     * Gets ui type.
     *
     * @return the ui type
     */
    public UIType getUiType() {
        return uiType;
    }

    /**
     * Gets message extension data.
     *
     * @return the message extension data
     */
    public ChallengeData getMessageExtensionData() {
        // Extension data is exposed only for message version 2.2.0; for any other version this
        // returns null even when the deserializer found data.
        return version == MessageVersion.V2_2_0 ? messageExtensionData : null;
    }

    /**
     * Gets challenge add info.
     *
     * @return the challenge add info
     */
    public String getChallengeAddInfo() {
        // Returns an empty string instead of null when the field was absent, like the other
        // getters that use the same check.
        return challengeAddInfo != null ? challengeAddInfo : "";
    }

    /**
     * Gets completion indicator.
     *
     * @return the completion indicator
     */
    public ChallengeCompletionIndicator getCompletionIndicator() {
        return completionIndicator;
    }

    /**
     * Gets challenge info header.
     *
     * @return the challenge info header
     */
    public String getChallengeInfoHeader() {
        return challengeInfoHeader;
    }

    /**
     * Gets challenge info label.
     *
     * @return the challenge info label
     */
    public String getChallengeInfoLabel() {
        return challengeInfoLabel != null ? challengeInfoLabel : "";
    }

    /**
     * Gets challenge info text.
     *
     * @return the challenge info text
     */
    public String getChallengeInfoText() {
        return challengeInfoText != null ? challengeInfoText : "";
    }

    /**
     * Gets select info map.
     *
     * @return the select info map
     */
    public Map<String, String> getSelectInfoMap() {
        return selectInfoMap;
    }

    /**
     * Gets expand info label.
     *
     * @return the expand info label
     */
    public String getExpandInfoLabel() {
        return expandInfoLabel != null ? expandInfoLabel : "";
    }

    /**
     * Gets expand info text.
     *
     * @return the expand info text
     */
    public String getExpandInfoText() {
        return expandInfoText != null ? expandInfoText : "";
    }

    /**
     * Gets issuer image.
     *
     * @return the issuer image
     */
    public ImageLoader getIssuerImage() {
        return issuerImageHolder;
    }

    /**
     * Gets oob app label.
     *
     * @return the oob app label
     */
    public String getOobAppLabel() {
        return oobAppLabel != null ? oobAppLabel : "";
    }

    /**
     * Gets oob app url.
     *
     * @return the oob app url
     */
    public String getOobAppUrl() {
        return oobAppUrl;
    }

    /**
     * Gets oob continue label.
     *
     * @return the oob continue label
     */
    public String getOobContinueLabel() {
        return oobContinueLabel;
    }

    /**
     * Gets ps image.
     *
     * @return the ps image
     */
    public ImageLoader getPsImage() {
        return psImageHolder;
    }

    /**
     * Gets resend information label.
     *
     * @return the resend information label
     */
    public String getResendInformationLabel() {
        return resendInformationLabel;
    }

    /**
     * Gets submit authentication label.
     *
     * @return the submit authentication label
     */
    public String getSubmitAuthenticationLabel() {
        return submitAuthenticationLabel;
    }

    /**
     * Gets transaction status.
     *
     * @return the transaction status
     */
    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * Gets whitelisting info text.
     *
     * @return the whitelisting info text
     */
    public String getWhitelistingInfoText() {
        return whitelistingInfoText;
    }

    /**
     * Gets why info label.
     *
     * @return the why info label
     */
    public String getWhyInfoLabel() {
        return whyInfoLabel != null ? whyInfoLabel : "";
    }

    /**
     * Gets why info text.
     *
     * @return the why info text
     */
    public String getWhyInfoText() {
        return whyInfoText != null ? whyInfoText : "";
    }

    /**
     * Validation of response
     */
    @Override
    public ValidationResult validate(Context context, final TransactionState transactionState) {
        // The inherited checks run first, and their failure is returned unchanged; the challenge
        // rules run only on a response that passed them.
        ValidationResult base = super.validate(context, transactionState);
        if (!base.isValid()) {
            return base;
        }
        return validateChallengeFields(context, transactionState);
    }

    /**
     * Runs the stages in a fixed order, returning on the first failure: counter, required
     * elements, format, transaction IDs, then critical extensions. An empty ValidationResult at
     * the end means the response passed.
     */
    private ValidationResult validateChallengeFields(
            Context context, final TransactionState transactionState) {
        //check for mandatory (required in spec) fields presence
        if (TextUtils.isEmpty(acsCounterAtoSCode)) {
            // An empty counter is reported as a decryption failure rather than a missing element,
            // and it stops validation before any other field is looked at.
            return buildError(Error.DATA_DECRYPTION_FAILURE, "acsCounterAtoS");
        }
        // The set from getInvalidElementsNames is read only after every presence check below, so
        // several missing names can come back in one REQUIRED_ELEMENT_MISSING result.
        validationHelper.checkPresenceRequiredElement("sdkTransID", sdkTransId);
        validationHelper.checkPresenceRequiredElement("threeDSServerTransID", threeDsServerTransId);
        validationHelper.checkPresenceRequiredElement("acsTransID", acsTransId);
        validationHelper.checkPresenceRequiredElement("challengeCompletionInd", challengeCompletionInd);
        // transStatus is required only once the challenge is completed; the UI fields below are
        // required only while it is not.
        if (completionIndicator == ChallengeCompletionIndicator.COMPLETED) {
            validationHelper.checkPresenceRequiredElement("transStatus", transStatusCode);
        }
        if (completionIndicator == ChallengeCompletionIndicator.NOT_COMPLETED) {
            validationHelper.checkPresenceRequiredElement("acsUiType", acsUiTypeCode);
            // Header and text are needed by the text, select and OOB types; HTML needs only
            // acsHTML, which is checked further down.
            if (getUiType() == UIType.TEXT || getUiType() == UIType.SINGLE_SELECT
                    || getUiType() == UIType.MULTI_SELECT || getUiType() == UIType.OOB) {
                validationHelper.checkPresenceRequiredElement("challengeInfoHeader", challengeInfoHeader);
                validationHelper.checkPresenceRequiredElement("challengeInfoText", challengeInfoText);
            }
            // The submit label and the info label are needed only by the text and select types,
            // not by OOB or HTML.
            if (getUiType() == UIType.TEXT || getUiType() == UIType.SINGLE_SELECT
                    || getUiType() == UIType.MULTI_SELECT) {
                validationHelper.checkPresenceRequiredElement("submitAuthenticationLabel", submitAuthenticationLabel);
                validationHelper.checkPresenceRequiredElement("challengeInfoLabel", challengeInfoLabel);
            }
            // A value that is not a valid JSON array throws in the JSONArray constructor and is
            // ignored here, because validateFormat reports it through the null selectInfoMap.
            if (getUiType() == UIType.SINGLE_SELECT || getUiType() == UIType.MULTI_SELECT) {
                validationHelper.checkPresenceRequiredElement("challengeSelectInfo", challengeSelectInfo);
                try {
                    JSONArray challengeSelectInfoJson = new JSONArray(challengeSelectInfo);
                    // An empty array "[]" counts as missing, so it gives REQUIRED_ELEMENT_MISSING
                    // rather than a format error.
                    if (challengeSelectInfoJson.length() == 0) {
                        validationHelper.getInvalidElementsNames().add("challengeSelectInfo");
                    }
                } catch (Exception ignored) {
                }
            }
            if (getUiType() == UIType.OOB) {
                // compareTo <= 0 means the transaction's message version is 2.3.0 or later. From
                // that version, either a continue label or both an app label and an app URL must
                // be present, and every miss is reported under the name oobContinueLabel. Earlier
                // versions always require the continue label.
                if (MessageVersion.V2_3_0.compareTo(transactionState.getMessageVersion()) <= 0) {
                    if (TextUtils.isEmpty(oobContinueLabel)) {
                        validationHelper.checkPresenceRequiredElement("oobContinueLabel", oobAppLabel);
                        validationHelper.checkPresenceRequiredElement("oobContinueLabel", oobAppUrl);
                    }
                    if (TextUtils.isEmpty(oobAppUrl)) {
                        validationHelper.checkPresenceRequiredElement("oobContinueLabel", oobContinueLabel);
                    }
                } else {
                    validationHelper.checkPresenceRequiredElement("oobContinueLabel", oobContinueLabel);
                }
            }
            if (getUiType() == UIType.HTML) {
                validationHelper.checkPresenceRequiredElement("acsHTML", acsHtml);
            }
            // Extension data adds its own requirements: a masking name for the text type, and an
            // app label whenever an OOB extension carries an app URL.
            if (messageExtensionData != null) {
                if (getUiType() == UIType.TEXT) {
                    validationHelper.checkPresenceRequiredElement("messageExtension",
                            messageExtensionData.getDataEntryMaskingName());
                }
                if (getUiType() == UIType.OOB) {
                    if (!TextUtils.isEmpty(messageExtensionData.getOobAppUrl())) {
                        validationHelper.checkPresenceRequiredElement("messageExtension",
                                messageExtensionData.getOobAppLabel());
                    }
                }
            }
        }
        // Any name recorded so far fails the response before the format checks run, so a missing
        // element is never also reported as badly formatted.
        Set<String> invalidJsonElements = validationHelper.getInvalidElementsNames();
        if (!invalidJsonElements.isEmpty()) {
            return new ValidationResult(Error.REQUIRED_ELEMENT_MISSING, invalidJsonElements);
        }

        //check format
        ValidationResult formatValidation = validateFormat(transactionState);
        if (!formatValidation.isValid()) {
            return formatValidation;
        }

        //check transaction ID's
        if (!(TextUtils.isEmpty(sdkTransId)
                || transactionState.getSdkTransactionId().equals(sdkTransId))
                || !(TextUtils.isEmpty(threeDsServerTransId)
                || transactionState.getChallengeParameters()
                .get3DSServerTransactionID().equals(threeDsServerTransId))
                || !(TextUtils.isEmpty(acsTransId)
                || transactionState.getChallengeParameters()
                .getAcsTransactionID().equals(acsTransId))) {

            // Each of the three IDs must match the one held in transactionState; an empty ID skips
            // its comparison, since its absence was already handled above. For example, a matching
            // sdkTransID with a different acsTransID still fails here.
            return buildError(Error.TRANSACTION_ID_NOT_RECOGNIZED,
                    context.getString(R.string.msg_invalid_transaction_id));
        }

        // Reached only after every other check passed; any extension flagged critical turns the
        // result into CRITICAL_MESSAGE_EXTENSION_NOT_RECOGNISED with those IDs.
        if (messageExtensions != null) {
            Set<String> unrecognisedExtensionIds = findUnrecognisedExtensions(messageExtensions);
            if (!unrecognisedExtensionIds.isEmpty()) {
                return new ValidationResult(Error.CRITICAL_MESSAGE_EXTENSION_NOT_RECOGNISED, unrecognisedExtensionIds);
            }
        }

        return new ValidationResult();
    }

    /**
     * Collects every format problem into one set instead of stopping at the first. It starts from
     * the annotation rules of this class applied to parsedJson, then adds each raw code whose
     * derived value could not be built.
     */
    private ValidationResult validateFormat(final TransactionState transactionState) {
        Set<String> fieldsNotParsed = new HashSet<>(
                validationHelper.validationReasonsByFormatAnnotation(ChallengeResponse.class, parsedJson));
        // A counter code such as "0A1" is present but left acsCounterAtoS null, so it is reported
        // here.
        if (acsCounterAtoSCode != null && acsCounterAtoS == null) {
            fieldsNotParsed.add("acsCounterAtoS");
        }
        if (transStatusCode != null) {
            // transStatus must map to a TransactionStatus and must also be one that
            // EnumHelper.isAuthenticationStatus accepts.
            if (transactionStatus == null || !EnumHelper.isAuthenticationStatus(transactionStatus)) {
                fieldsNotParsed.add("transStatus");
            }
        }
        if (acsUiTypeCode != null && uiType == null) {
            fieldsNotParsed.add("acsUiType");
        }
        if (challengeSelectInfo != null && (selectInfoMap == null || selectInfoMap.isEmpty())) {
            fieldsNotParsed.add("challengeSelectInfo");
        }
        if (challengeCompletionInd != null && completionIndicator == null) {
            fieldsNotParsed.add("challengeCompletionInd");
        }
        // Because the image holders are static, a holder left by an earlier response also
        // satisfies this check.
        if (issuerImage != null && issuerImageHolder == null) {
            fieldsNotParsed.add("issuerImage");
        }
        if (psImage != null && psImageHolder == null) {
            fieldsNotParsed.add("psImage");
        }
        if (challengeInfoTextIndicatorCode != null && challengeInfoTextIndicator == null) {
            fieldsNotParsed.add("challengeInfoTextIndicator");
        }
        // The HTML must have decoded in the deserializer, and its encoded text must also pass
        // EncodingUtils.isUrlSafe; a miss on either is reported as acsHTML.
        if (acsHtml != null && (decodedAcsHtml == null || !EncodingUtils.isUrlSafe(acsHtml))) {
            fieldsNotParsed.add("acsHTML");
        }
        if (acsHtmlRefresh != null && (decodedAcsHtmlRefresh == null || !EncodingUtils.isUrlSafe(acsHtmlRefresh))) {
            fieldsNotParsed.add("acsHTMLRefresh");
        }
        // Each option code and label must be 1 to 45 characters long; for example, a 46-character
        // label marks the whole challengeSelectInfo element invalid.
        if (selectInfoMap != null) {
            for (Map.Entry<String, String> v : selectInfoMap.entrySet()) {
                if (TextUtils.isEmpty(v.getKey()) || TextUtils.isEmpty(v.getValue())
                        || !validationHelper.isValidFieldLength(v.getKey().length(), 1, 45)
                        || !validationHelper.isValidFieldLength(v.getValue().length(), 1, 45)) {
                    fieldsNotParsed.add("challengeSelectInfo");
                }
            }
        }
        if (messageExtensions != null) {
            // Each raw array element is also checked against the annotations on Extension, since
            // the list Gson built no longer carries the raw JSON.
            for (JsonElement element : parsedJson.get("messageExtension").getAsJsonArray()) {
                Set<String> extensionIncompleteFields =
                        validationHelper.validationReasonsByFormatAnnotation(Extension.class, element.getAsJsonObject());

                if (!extensionIncompleteFields.isEmpty()) {
                    fieldsNotParsed.add("messageExtension");
                }
            }
            for (Extension messageExtension : messageExtensions) {
                if (messageExtension.isIncomplete()) {
                    fieldsNotParsed.add("messageExtension");
                }
            }
        }
        // More than ten extensions is a format error, so eleven entries fail even when each one is
        // well formed.
        if (messageExtensions != null && messageExtensions.size() > 10) {
            fieldsNotParsed.add("messageExtension");
        }
        if (messageExtensionData != null && !messageExtensionData.isValid()) {
            fieldsNotParsed.add("messageExtension");
        }
        if (fieldsNotParsed.isEmpty()) {
            return new ValidationResult();
        } else {
            return new ValidationResult(Error.INVALID_FORMAT_OF_ELEMENTS, fieldsNotParsed);
        }
    }

    public static class ChallengeResponseDeserializer
            implements JsonDeserializer<ChallengeResponse> {

        @Override
        public ChallengeResponse deserialize(
                JsonElement json, Type typeOfT, JsonDeserializationContext context) {

            ChallengeResponse response = new ChallengeResponse();

            JsonObject jsonObject = json.getAsJsonObject();
            Class<?> clazz = ChallengeResponse.class;

            // getAllFields supplies the fields to fill; setAccessible lets the reflective set
            // reach package-private and private fields.
            for (Field field : response.validationHelper.getAllFields(clazz)) {
                field.setAccessible(true);
                SerializedName jsonFieldAnnotation = field.getAnnotation(SerializedName.class);
                if (jsonFieldAnnotation != null) {
                    try {
                        // A key absent from the JSON leaves its field at the default, which is
                        // null for these reference fields.
                        JsonElement fieldElement = jsonObject.get(jsonFieldAnnotation.value());
                        if (fieldElement != null) {
                            // A field that accepts a String gets a primitive's text or, for an
                            // array or object, its JSON text; for example [{"1":"A"}] is stored as
                            // that string. Any other field receives the value as an Integer
                            // through getAsInt.
                            field.set(response, field.getType().isAssignableFrom(String.class)
                                    ? (fieldElement instanceof JsonPrimitive
                                        ? fieldElement.getAsString() : fieldElement.toString())
                                    : Integer.valueOf(fieldElement.getAsInt()));
                        }
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException("That is impossible situation", e);
                    }
                }
            }

            // Integer.valueOf throws NumberFormatException for a null or non-numeric code; the
            // exception is swallowed, so acsCounterAtoS stays null for validateFormat to report.
            try {
                response.acsCounterAtoS = Integer.valueOf(response.acsCounterAtoSCode);
            } catch (NumberFormatException ignored) {
            }

            // validateFormat compares each derived enum with its raw code, so an unknown code is
            // reported there, while an absent one is left to the presence checks.
            response.transactionStatus =
                    EnumHelper.findByValue(TransactionStatus.class, response.transStatusCode);
            response.completionIndicator =
                    EnumHelper.findByValue(
                            ChallengeCompletionIndicator.class, response.challengeCompletionInd);
            response.uiType =
                    EnumHelper.findByValue(UIType.class, response.acsUiTypeCode);
            response.version =
                    EnumHelper.findByValue(MessageVersion.class, response.messageVersionCode);

            // Only a real JSON array is mapped. From each object element, only its first pair is
            // taken, and only when that value is primitive, so [{"1":"Yes"},{"2":"No"}] gives
            // 1=Yes then 2=No. A repeated code overwrites the earlier label.
            JsonElement selectInfoElement = jsonObject.get("challengeSelectInfo");
            if (selectInfoElement != null && selectInfoElement instanceof JsonArray) {
                response.selectInfoMap = new LinkedHashMap<>();
                for (JsonElement entryObject : selectInfoElement.getAsJsonArray()) {
                    if (entryObject != null && entryObject instanceof JsonObject) {
                        // only the first key/value pair of each object is taken
                        Map.Entry<String, JsonElement> mapEntry =
                                entryObject.getAsJsonObject().entrySet().iterator().next();
                        if (mapEntry.getValue() instanceof JsonPrimitive) {
                            response.selectInfoMap.put(mapEntry.getKey(), mapEntry.getValue().getAsString());
                        }
                    }
                }
            }
            if (jsonObject.get("challengeInfoTextIndicator") != null) {
                response.challengeInfoTextIndicator = EnumHelper.findByValue(ChallengeInfoTextIndicator.class, response.challengeInfoTextIndicatorCode);
            }

            JsonElement issuerImageElement = jsonObject.get("issuerImage");
            // The holders are static, so an image is built only when no earlier response has
            // already set that holder.
            if (issuerImageElement != null && issuerImageHolder == null) {
                issuerImageHolder = ImageLoader.fromElement(issuerImageElement);
            }

            JsonElement psImageElement = jsonObject.get("psImage");
            if (psImageElement != null && psImageHolder == null) {
                psImageHolder = ImageLoader.fromElement(psImageElement);
            }

            JsonElement messageExtensionElement = jsonObject.get("messageExtension");
            if (messageExtensionElement != null && messageExtensionElement instanceof JsonArray) {
                // The anonymous TypeToken subclass carries the generic List<Extension> type, so
                // the deserialization context can build the list.
                final Type listType = new TypeToken<List<Extension>>() {
                }.getType();
                response.messageExtensions = context.deserialize(messageExtensionElement, listType);
                // Only the extension returned by SdkUtils.findApplicationByAid becomes
                // ChallengeData; the others stay only in messageExtensions.
                Extension decApp = SdkUtils.findApplicationByAid(response.messageExtensions);
                if (decApp != null) {
                    setMessageExtensionData(response, ChallengeData.fromExtension(decApp));
                }
            }

            // Decoding errors are logged and leave decodedAcsHtml null, which validateFormat turns
            // into an acsHTML format error.
            if (response.acsHtml != null) {
                try {
                    response.decodedAcsHtml = EncodingUtils.decodeBase64(response.acsHtml);
                } catch (Exception e) {
                    Log.d(TAG, "Can't make de-base64 for acsHtml", e);
                }
            }
            if (response.acsHtmlRefresh != null) {
                try {
                    response.decodedAcsHtmlRefresh = EncodingUtils.decodeBase64(response.acsHtmlRefresh);
                } catch (Exception e) {
                    Log.d(TAG, "Can't make de-base64 for acsHtmlRefresh", e);
                }
            }

            return response;
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the value it has just stored, which may be null.
     */
    public static ChallengeData setMessageExtensionData(ChallengeResponse instance, ChallengeData messageExtensionData) {
        instance.messageExtensionData = messageExtensionData;
        return instance.messageExtensionData;
    }

    /**
     * Returns the ID of each extension whose criticality indicator is true; duplicate IDs collapse
     * in the set, and a list with no flagged extension gives an empty set.
     */
    private Set<String> findUnrecognisedExtensions(List<Extension> messageExtensions) {
        Set<String> unrecognisedExtensions = new HashSet<>();
        for (Extension messageExtension : messageExtensions) {
            if (messageExtension.getCriticalityIndicator()) {
                unrecognisedExtensions.add(messageExtension.getId());
            }
        }
        return unrecognisedExtensions;
    }
}
