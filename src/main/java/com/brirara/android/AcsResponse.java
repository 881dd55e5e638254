/*
 * Turns a raw ACS reply into a typed response object and checks it before use. parseResponse picks
 * a path from the Content-Type header: JSON is parsed directly, while a JOSE body is checked for
 * URL-safe characters and decrypted first. parse then builds a Gson with custom adapters, so
 * MessageDeserializer can hand ChallengeResponse and ErrorResponse codes to their own classes.
 * validate relies on the transient fields those steps fill (type, parsedJson, rawJson,
 * contentType), so it expects an object built by parseResponse.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import com.google.gson.annotations.SerializedName;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

class AcsResponse {
    private static final String TAG = "com.brirara.android.M";
    /**
     * Holds the code exactly as received; type below is the matching enum, or null when the code
     * matches no MessageType.
     */
    @SerializedName("messageType")
    @FormatValidation(inclusionType = FormatValidation.InclusionType.REQUIRED, maxLength = 4, minLength = 4)
    String messageTypeCode;
    /**
     * Gson skips transient fields, so these are filled after deserialization: type and parsedJson
     * by MessageDeserializer, rawJson by parse, contentType by parseResponse.
     */
    transient MessageType type;
    @SerializedName("messageVersion")
    @FormatValidation(inclusionType = FormatValidation.InclusionType.REQUIRED, regexp = "\\d{1,2}\\.\\d{1,2}\\.\\d{1,2}")
    String messageVersionCode;
    transient MessageVersion version;
    transient com.google.gson.JsonObject parsedJson;
    transient String rawJson;
    transient ResponseValidationHelper validationHelper = new ResponseValidationHelper();
    transient ContentType contentType;

    public static class MessageDeserializer implements com.google.gson.JsonDeserializer<AcsResponse> {

        @Override
        public AcsResponse deserialize(com.google.gson.JsonElement json, Type typeOfT, com.google.gson.JsonDeserializationContext context) {
            com.google.gson.JsonObject parsedJson = json.getAsJsonObject();
            com.google.gson.JsonElement messageTypeElement = parsedJson.get("messageType");
            AcsResponse model = null;
            MessageType messageType;
            // If messageType is absent or not a JSON primitive, type stays null. validate then reports it: an
            // empty code gives MESSAGE_NOT_RECOGNISED, a non-empty one gives
            // MESSAGE_RECEIVED_INVALID.
            if (messageTypeElement != null && messageTypeElement instanceof com.google.gson.JsonPrimitive) {
                // A code with no matching constant gives null here. It then takes the plain
                // AcsResponse path below and keeps its raw code in messageTypeCode.
                messageType = EnumHelper.findByValue(MessageType.class, messageTypeElement.getAsString());
                TypeToken<?> token;
                Type type;
                if (messageType == MessageType.C_RES) {
                    token = new TypeToken<ChallengeResponse>() {
                    };
                    type = token.getType();
                    // context.deserialize routes to the ChallengeResponse adapter that parse
                    // registered, not back into this deserializer, because the requested type is
                    // the subclass.
                    model = (AcsResponse) context.deserialize(json, type);
                } else if (messageType == MessageType.ERROR) {
                    token = new TypeToken<ErrorResponse>() {
                    };
                    type = token.getType();
                    model = (AcsResponse) context.deserialize(json, type);
                }
            } else {
                messageType = null;
            }
            // Any other message type is read as a plain response
            if (model == null) {
                // The element is written back to text and read with the shared Gson from SdkUtils
                // rather than through context.
                model = (AcsResponse) SdkUtils.getGson().fromJson(json.toString(), AcsResponse.class);
            }
            // Set on every branch so that validate sees the enum and the parsed tree, whichever
            // class was built.
            model.type = messageType;
            model.parsedJson = parsedJson;
            return model;
        }
    }

    /**
     * Builds a new Gson on each call with adapters for the response, its two subclasses and
     * Extension. A JsonParseException from malformed text propagates to the caller.
     */
    public static AcsResponse parse(String json) {
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        builder.registerTypeAdapter(AcsResponse.class, new MessageDeserializer());
        builder.registerTypeAdapter(ChallengeResponse.class, new ChallengeResponse.ChallengeResponseDeserializer());
        builder.registerTypeAdapter(ErrorResponse.class, new ErrorResponse.ErrorResponseDeserializer());
        builder.registerTypeAdapter(Extension.class, new Extension.ExtensionDeserializer());
        AcsResponse result = (AcsResponse) builder.create().fromJson(json, AcsResponse.class);
        result.rawJson = json;
        return result;
    }

    public static AcsResponse parseResponse(String rawValue, String contentTypeHeader, TransactionState transactionState) throws WrappedSdkException, SdkException {
        AcsResponse result;
        ContentType contentType = ContentType.parse(contentTypeHeader);
        // Only type application with subtype jose is decrypted. Type application with subtype json
        // is parsed as is. Any other header, or one ContentType.parse cannot read, throws
        // SdkException.
        if (contentType == null || !"application".equals(contentType.getType()) || !"jose".equals(contentType.getSubtype())) {
            if (contentType == null || !"application".equals(contentType.getType()) || !"json".equals(contentType.getSubtype())) {
                Log.d(TAG, "Unexpected content type was received in response from ACS: " + contentTypeHeader);
                throw new SdkException();
            }
            try {
                result = parse(rawValue);
            } catch (com.google.gson.JsonParseException e) {
                Log.d(TAG, "Can not parse as JSON response from ACS", e);
                throw new SdkException(e);
            }
        } else if (!EncodingUtils.isUrlSafe(rawValue)) {
            Log.e(TAG, "Response from the ACS contains invalid symbols for base64 URL encoded string");
            throw new WrappedSdkException(new Exception("Response from the ACS contains invalid symbols for base64 URL encoded string"));
        } else {
            String payload;
            try {
                // Needs the ACS ephemeral public key and the second element of the ephemeral keys
                // already set in transactionState; the decrypted text is then parsed like a plain
                // JSON body.
                payload = new MessageCrypto().decryptJwe(rawValue.getBytes(), transactionState.getAcsEphemPubKey().getBytes(), transactionState.getEphemeralKeys().getSecond(), "3DS_LOA_SDK_MSIG_020200_00790");
            } catch (Exception e3) {
                Log.d(TAG, "Can not decrypt response from ACS", e3);
                throw new WrappedSdkException(e3);
            }
            try {
                result = parse(payload);
            } catch (com.google.gson.JsonParseException e2) {
                Log.d(TAG, "Can not parse as JSON response from ACS", e2);
                throw new SdkException(e2);
            }
        }
        // Recorded so validate can reject a challenge response that arrived as plain JSON.
        result.contentType = contentType;
        return result;
    }

    public MessageType getMessageType() {
        return this.type;
    }

    /**
     * Checks run in a fixed order and the first failure wins, with one detail. Example:
     * messageType "CRes" and messageVersion "3.0.0" pass both emptiness checks and the version
     * format, then fail isSupported, giving MESSAGE_VERSION_NOT_SUPPORTED with detail
     * "2.1.0,2.2.0,2.3.0".
     */
    public ValidationResult validate(Context context, TransactionState transactionState) {
        if (TextUtils.isEmpty(this.messageTypeCode)) {
            return buildError(Error.MESSAGE_NOT_RECOGNISED, context.getString(R.string.msg_invalid_formatted));
        }
        if (TextUtils.isEmpty(this.messageVersionCode)) {
            return buildError(Error.REQUIRED_ELEMENT_MISSING, "messageVersion");
        }
        if (!this.validationHelper.isValidFormattedField(getClass(), "messageVersion", this.parsedJson)) {
            return buildError(Error.INVALID_FORMAT_OF_ELEMENTS, "messageVersion");
        }
        if (!MessageVersion.isSupported(this.messageVersionCode)) {
            return buildError(Error.MESSAGE_VERSION_NOT_SUPPORTED, MessageVersion.getSupportedVersionsString());
        }
        if (!this.validationHelper.isValidFormattedField(getClass(), "messageType", this.parsedJson)) {
            return buildError(Error.INVALID_FORMAT_OF_ELEMENTS, "messageType");
        }
        if (!TextUtils.isEmpty(this.messageTypeCode) && this.type == null) {
            return buildError(Error.MESSAGE_RECEIVED_INVALID, context.getString(R.string.msg_invalid_message_type));
        }
        if (!EnumHelper.isFinalMessageType(this.type)) {
            return buildError(Error.VALID_MESSAGE_SENT_FROM_INAPPROPRIATE_COMPONENT, context.getString(R.string.msg_invalid_message_for_receiving_component));
        }
        // A challenge response must not arrive unencrypted
        if ("json".equals(this.contentType.getSubtype()) && this.type == MessageType.C_RES) {
            return buildError(Error.DATA_DECRYPTION_FAILURE, context.getString(R.string.msg_can_not_decrypt_cres));
        }
        // Runs on rawJson, the text as received, rather than the parsed tree.
        Set<String> problemFields = this.validationHelper.checkForDuplicates(this.rawJson);
        if (problemFields.isEmpty()) {
            // A ValidationResult with no error means the response passed every check.
            return new ValidationResult();
        }
        return new ValidationResult(Error.DUPLICATE_DATA_ELEMENT, problemFields);
    }

    /**
     * Wraps a single detail string in a one-element set for ValidationResult.
     */
    public ValidationResult buildError(Error error, String details) {
        HashSet<String> detailSet = new HashSet<>();
        detailSet.add(details);
        return new ValidationResult(error, detailSet);
    }

    public AcsResponse() {
    }
}
