/*
 * Holds an error message received from the ACS and checks it before use. Gson fills the annotated
 * string fields, and ErrorResponseDeserializer also turns errorMessageType and errorComponent into
 * enum values. validate runs the superclass checks, then required fields, then format rules, then
 * checks that any transaction ids given match the current transaction. It returns the result of
 * the first stage that fails.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import com.google.gson.annotations.SerializedName;
import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

final class ErrorResponse extends AcsResponse {
    /**
     * These length bounds and inclusion types are passed through ErrorResponse.class to the
     * validation helper in validateFormat; for example, errorCode must be exactly 3 characters.
     */
    @FormatValidation(maxLength = 3, minLength = 3, inclusionType = FormatValidation.InclusionType.REQUIRED)
    @SerializedName("errorCode")
    String errorCode;
    @FormatValidation(maxLength = 2048, minLength = 1, inclusionType = FormatValidation.InclusionType.REQUIRED)
    @SerializedName("errorDescription")
    String errorDescription;
    @FormatValidation(maxLength = 2048, minLength = 1, inclusionType = FormatValidation.InclusionType.REQUIRED)
    @SerializedName("errorDetail")
    String errorDetail;
    @FormatValidation(maxLength = 4, minLength = 4, inclusionType = FormatValidation.InclusionType.CONDITIONAL)
    @SerializedName("errorMessageType")
    String errorMessageType;
    @FormatValidation(maxLength = 36, minLength = 36, inclusionType = FormatValidation.InclusionType.CONDITIONAL, type = ResponseFieldType.UUID)
    @SerializedName("acsTransID")
    String acsTransId;
    @FormatValidation(maxLength = 36, minLength = 36, inclusionType = FormatValidation.InclusionType.CONDITIONAL, type = ResponseFieldType.UUID)
    @SerializedName("threeDSServerTransID")
    String threeDsServerTransId;
    @FormatValidation(maxLength = 36, minLength = 36, inclusionType = FormatValidation.InclusionType.CONDITIONAL, type = ResponseFieldType.UUID)
    @SerializedName("sdkTransID")
    String sdkTransId;
    @FormatValidation(maxLength = 1, minLength = 1, inclusionType = FormatValidation.InclusionType.REQUIRED)
    @SerializedName("errorComponent")
    String errorComponent;
    /**
     * Transient, so Gson binding skips them; only the deserializer sets them, and they stay null
     * when the raw value is absent or matches no enum constant.
     */
    transient MessageType parsedMessageType;
    transient ErrorComponent parsedErrorComponent;

    /**
     * Presence is checked first; if any required field is absent, all missing names are returned
     * together and no format or id checks run.
     */
    private ValidationResult validateElements(Context context, TransactionState transactionState) {
        validationHelper.checkPresenceRequiredElement("errorCode", errorCode);
        validationHelper.checkPresenceRequiredElement("errorDescription", errorDescription);
        validationHelper.checkPresenceRequiredElement("errorDetail", errorDetail);
        validationHelper.checkPresenceRequiredElement("errorComponent", errorComponent);
        Set<String> invalidElementsNames = validationHelper.getInvalidElementsNames();
        if (!invalidElementsNames.isEmpty()) {
            return new ValidationResult(Error.REQUIRED_ELEMENT_MISSING, invalidElementsNames);
        } else {
            ValidationResult validationResult = validateFormat();
            if (!validationResult.isValid()) {
                return validationResult;
            } else if ((!TextUtils.isEmpty(sdkTransId) && !transactionState.getSdkTransactionId().equals(sdkTransId))
                    || (!TextUtils.isEmpty(threeDsServerTransId) && !transactionState.getChallengeParameters().get3DSServerTransactionID().equals(threeDsServerTransId))
                    || (!TextUtils.isEmpty(acsTransId) && !transactionState.getChallengeParameters().getAcsTransactionID().equals(acsTransId))) {
                // An id is compared only when it is non-empty, so a response without ids passes
                // this step. A single mismatch is enough to fail, for example an sdkTransID that
                // differs from the state's SDK transaction id.
                return buildError(Error.TRANSACTION_ID_NOT_RECOGNIZED, context.getString(R.string.msg_invalid_transaction_id));
            } else {
                return new ValidationResult();
            }
        }
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public ErrorResponse() {
    }

    private ValidationResult validateFormat() {
        // Starts from the annotation-based reasons for the parsed JSON. It then adds each enum
        // field whose raw string was present but matched no constant, so a present errorComponent
        // with no parsed value is reported as badly formatted.
        Set<String> validationReasons = new HashSet(this.validationHelper.validationReasonsByFormatAnnotation(ErrorResponse.class, this.parsedJson));
        if (this.errorComponent != null && this.parsedErrorComponent == null) {
            validationReasons.add("errorComponent");
        }

        if (this.errorMessageType != null && this.parsedMessageType == null) {
            validationReasons.add("errorMessageType");
        }

        return validationReasons.isEmpty() ? new ValidationResult() : new ValidationResult(Error.INVALID_FORMAT_OF_ELEMENTS, validationReasons);
    }

    @Override
    public ValidationResult validate(Context context, TransactionState transactionState) {
        ValidationResult validation = super.validate(context, transactionState);
        // Element checks run only when the base validation passed, so a base failure is returned
        // unchanged.
        return !validation.isValid() ? validation : this.validateElements(context, transactionState);
    }

    public String getErrorDescription() {
        return this.errorDescription;
    }

    public String getErrorDetail() {
        return this.errorDetail;
    }

    // Also resolves the enum values of errorMessageType and errorComponent from their raw strings.
    public static class ErrorResponseDeserializer implements com.google.gson.JsonDeserializer<ErrorResponse> {
        @Override
        public ErrorResponse deserialize(com.google.gson.JsonElement json, Type type, com.google.gson.JsonDeserializationContext context) {
            // The whole JSON is first bound with the shared Gson instance, and then the two enum
            // fields are resolved from the same tree.
            ErrorResponse errorResponse = (ErrorResponse) SdkUtils.getGson().fromJson(json.toString(), ErrorResponse.class);
            com.google.gson.JsonObject object = json.getAsJsonObject();
            com.google.gson.JsonElement typeId = object.get("errorMessageType");
            // Only a JSON primitive is looked up; any other element leaves the parsed enum null.
            if (typeId != null && typeId instanceof com.google.gson.JsonPrimitive) {
                errorResponse.parsedMessageType = EnumHelper.findByValue(MessageType.class, typeId.getAsString());
            }

            typeId = object.get("errorComponent");
            if (typeId != null && typeId instanceof com.google.gson.JsonPrimitive) {
                errorResponse.parsedErrorComponent = EnumHelper.findByValue(ErrorComponent.class, typeId.getAsString());
            }

            return errorResponse;
        }
    }
}
