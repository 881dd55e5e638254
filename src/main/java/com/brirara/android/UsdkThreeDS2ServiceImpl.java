/*
 * Implements the 3-D Secure service entry point: initialization, transaction creation, starting
 * authentication and cleanup. initialize hands its work to startInitialization, which checks the
 * context, locale, state and parameters, reads the usdk.config values and passes a completion
 * listener to CompletionNotifier. That listener loads the directory servers, stores the app id and
 * loads device attributes, after which the service becomes INITIALIZED and the InitCallback result
 * goes out as a local broadcast. createTransaction, authenticate, getWarnings and cleanup require
 * the INITIALIZED state, and the static activeInstance and authCallback are shared by all
 * instances.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.emvco.threeds.core.AuthCallback;
import org.emvco.threeds.core.AuthSpec;
import org.emvco.threeds.core.ConfigParameters;
import org.emvco.threeds.core.DirectoryServer;
import org.emvco.threeds.core.ThreeDS2Service;
import org.emvco.threeds.core.Transaction;
import org.emvco.threeds.core.Warning;
import org.emvco.threeds.core.exceptions.InvalidInputException;
import org.emvco.threeds.core.exceptions.SDKAlreadyInitializedException;
import org.emvco.threeds.core.exceptions.SDKNotInitializedException;
import org.emvco.threeds.core.ui.UiCustomization;

public final class UsdkThreeDS2ServiceImpl implements ThreeDS2Service {
    /**
     * Separator for the device-info-exclude-list value; each piece is trimmed, so "a, b" yields
     * "a" and "b".
     */
    public static final String DEVICE_INFO_EXCLUDE_LIST_DELIMITER = ",";
    /**
     * This key and license-key are both looked up in the usdk.config parameter group during
     * startInitialization.
     */
    public static final String DEVICE_INFO_EXCLUDE_LIST_PARAMETER_KEY = "device-info-exclude-list";
    /**
     * These extra keys and the action below describe the initialization broadcast;
     * broadcastInitFailure and broadcastInitSuccess write the same literal strings, so receivers
     * can filter on these constants.
     */
    public static final String INITIALIZATION_ACTION_EXTRA_ERROR_CODE = "error_code";
    public static final String INITIALIZATION_ACTION_EXTRA_ERROR_TYPE = "error_type";
    public static final String INITIALIZATION_ACTION_EXTRA_SUCCESS = "success";
    public static final String INTENT_INITIALIZATION_ACTION = "com.brirara.android.threeds.THREEDS2_SERVICE_INITIALIZED";
    public static final String LICENSE_PARAMETER_KEY = "license-key";
    public static final String USDK_CONFIG_PARAMETER_GROUP = "usdk.config";
    public static final String USDK_LOST_STATE_ACTION = "usdk_lost_state_action";
    public static final String USDK_THREE_DS_SERVER_TRANS_ID_KEY = "three_ds_server_trans_id";
    static final String SDK_REFERENCE_NUMBER = "3DS_LOA_SDK_MSIG_020200_00790";
    /**
     * Tag for this class's log output; the listener classes reach it through getLogTag.
     */
    private static final String logTag = UsdkThreeDS2ServiceImpl.class.getSimpleName();
    static final Charset utf8Charset = Charset.forName("UTF-8");
    /**
     * Set by authenticate to the service that started the flow and cleared by cleanup;
     * getActiveInstance exposes it as a static.
     */
    private static UsdkThreeDS2ServiceImpl activeInstance;
    /**
     * Created anew by every startInitialization call. authenticate points it at the caller's
     * AuthCallback and getAuthCallback hands it out, so only the most recent authenticate's
     * callback is reached through it.
     */
    private static AuthCallbackDelegate authCallback;
    /**
     * Keyed by directory server id. It is null until the completion listener calls
     * loadDirectoryServers and null again after cleanup; newTransaction looks ids up here.
     */
    Map<String, DirectoryServer> directoryServers;
    private InitializationState initializationState  =  InitializationState.UNINITIALIZED;
    private Context context;
    private Exception initException;
    /**
     * Built from the loaded device attributes. It is null before a successful attribute load and
     * after cleanup, which is why getWarnings checks the state first.
     */
    private WarningRegistry warningStore;

    private String sdkAppId;

    /**
     * Stored as given in startInitialization; getConfigParameters returns this same reference.
     */
    private ConfigParameters configParameters;

    /**
     * Holds what CustomizationCopier.copy returned for the caller's object; it stays null when
     * none was passed.
     */
    private UiCustomization uiCustomization;

    // Accessor used by the initialization listener classes.
    public static InitializationState setInitializationState(UsdkThreeDS2ServiceImpl service, InitializationState state) {
        service.initializationState = state;
        return state;
    }

    /**
     * Only INITIALIZED passes. A service still INITIALIZING is rejected the same way as an
     * uninitialized one. The message text is read from the context's resources; before
     * initialize and after cleanup there is no context, and the same text is given directly.
     */
    private void checkInitialized() {
        if (InitializationState.INITIALIZED != initializationState) {
            throw new SDKNotInitializedException(context != null ? context.getString(R.string.not_initialized_error_msg) : "The 3-D Secure SDK is not initialised.", null);
        }
    }

    /**
     * Null before initialize and after cleanup. It is assigned in startInitialization before the
     * already-initialized check, so a rejected second initialize still replaces it.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Null until the device attributes load successfully, and null after cleanup; unlike
     * getWarnings, this getter makes no state check.
     */
    public WarningRegistry getWarningStore() {
        return warningStore;
    }

    // Accessor used by the initialization listener classes.
    public static WarningRegistry setWarningStore(UsdkThreeDS2ServiceImpl service, WarningRegistry store) {
        service.warningStore = store;
        return store;
    }

    /**
     * Only null and empty ids fail here; a non-empty id that is not registered is rejected later
     * in newTransaction by the map lookup. The message needs context, so a prior initialize is
     * assumed.
     */
    private void validateDirectoryServerId(String directoryServerId) {
        if (TextUtils.isEmpty(directoryServerId)) {
            throw new InvalidInputException(context.getString(R.string.parameter_null_error_msg, "directoryServerID"));
        }
    }

    /**
     * Matches against Locale.toString forms, which use underscores: "en_US" finds the US English
     * locale, while "en-US" matches nothing and throws InvalidInputException.
     */
    private Locale findLocale(String language) {
        for (Locale locale : Locale.getAvailableLocales()) {
            if (language.equals(locale.toString())) {
                return locale;
            }
        }

        throw new InvalidInputException(context.getString(R.string.invalid_parameter_error_msg, "locale"));
    }

    /**
     * Accepts only versions MessageVersion reports as supported; a null version never reaches here
     * because newTransaction substitutes the default first.
     */
    private void validateMessageVersion(String messageVersion) {
        if (!MessageVersion.isSupported(messageVersion)) {
            throw new InvalidInputException(context.getString(R.string.invalid_parameter_error_msg, "messageVersion"));
        }
    }

    /**
     * Reached from the completion listener through createInitializerFor, with the exclude list
     * parsed in startInitialization.
     */
    private AttributeLoader createInitializer(Context context, List<String> deviceInfoExcludeList) {
        return AttributeLoaderFactory.createAttributeLoader(context, deviceInfoExcludeList);
    }

    // Accessor used by the initialization listener classes.
    public static AttributeLoader createInitializerFor(UsdkThreeDS2ServiceImpl service, Context context, List deviceInfoExcludeList) {
        return service.createInitializer(context, deviceInfoExcludeList);
    }

    public static String getLogTag() {
        return logTag;
    }

    // Accessor used by the initialization listener classes.
    public static String setSdkAppId(UsdkThreeDS2ServiceImpl service, String sdkAppId) {
        service.sdkAppId = sdkAppId;
        return sdkAppId;
    }

    /**
     * Splits the raw value on commas and trims each piece: " a, b ,c" gives [a, b, c]. Null or
     * empty input gives an empty list. String.split drops trailing empty pieces, so "a,b," gives
     * [a, b], but "a,,b" keeps an empty entry between them.
     */
    private List<String> parseDeviceInfoExcludeList(String deviceInfoExcludeList) {
        List<String> excludedAttributes = new ArrayList<>();
        Log.i(logTag, "Attempt to parse deviceInfo exclude list: " + deviceInfoExcludeList);
        if (!TextUtils.isEmpty(deviceInfoExcludeList)) {
            String[] columns = deviceInfoExcludeList.split(DEVICE_INFO_EXCLUDE_LIST_DELIMITER);
            for (String column : columns) {
                excludedAttributes.add(column.trim());
            }
        }
        Log.i(logTag, "Parse deviceInfo exclude list completed");
        return excludedAttributes;
    }

    /**
     * Also used by createTransaction, which passes strictModeEnabled false. The checks run in this
     * order: initialized state, non-empty id, message version, then registration of the id.
     */
    public Transaction newTransaction(String directoryServerId, String messageVersion, boolean strictModeEnabled) {
        checkInitialized();
        validateDirectoryServerId(directoryServerId);
        // A null version falls back to the V2_2_0 value rather than being validated.
        if (messageVersion == null) {
            messageVersion = MessageVersion.V2_2_0.getValue();
        } else {
            validateMessageVersion(messageVersion);
        }

        // Ids must match exactly the keys put in by loadDirectoryServers, including any supplied
        // through the config parameters.
        DirectoryServer directoryServer = directoryServers.get(directoryServerId);
        if (directoryServer == null) {
            throw new InvalidInputException(context.getString(R.string.invalid_parameter_error_msg, "directoryServerId"));
        }

        return new TransactionImpl(directoryServer, this, messageVersion, strictModeEnabled);
    }

    /**
     * Usage tracking and a fresh authCallback come first, then the context and locale are applied,
     * and only then is the already-initialized check made. A second initialize therefore replaces
     * the static authCallback and may switch the locale before it throws
     * SDKAlreadyInitializedException.
     */
    private void startInitialization(Context context, ConfigParameters parameters, String locale, UiCustomization uiCustomization, InitCallback callback) {
        new UsdkUsageCounter().trackInitialize(context, locale);
        authCallback  =  new AuthCallbackDelegate();
        // A null context skips everything below and throws InvalidInputException, but the tracking
        // call and the authCallback replacement above have already run.
        if (context != null) {
            this.context = context;

            if (locale != null) {
                // The locale changes the resources of the given context, so later getString calls,
                // including the error messages below, use it.
                applyLocale(findLocale(locale));
            }

            if (InitializationState.UNINITIALIZED != initializationState) {
                throw new SDKAlreadyInitializedException(context.getString(R.string.already_initialized_error_msg), null);
            }

            // INITIALIZING makes a second initialize throw. checkInitialized treats it like
            // uninitialized, so neither other calls nor cleanup are accepted until the attributes
            // callback sets INITIALIZED.
            initializationState  =  InitializationState.INITIALIZING;

            Log.i(logTag, "Initializing UsdkThreeDSServiceImpl");

            if (parameters == null) {
                // Back to UNINITIALIZED, so initialize can be called again with parameters.
                initializationState  =  InitializationState.UNINITIALIZED;
                throw new InvalidInputException(context.getString(R.string.parameter_null_error_msg, "configParameters"));
            } else {
                this.configParameters = parameters;

                // Only a non-null customization is stored, so getUiCustomization stays null when
                // none is given.
                if (uiCustomization != null) {
                    this.uiCustomization = CustomizationCopier.copy(uiCustomization);
                }

                // All three values come from the usdk.config group. A missing exclude list becomes
                // an empty list, while the license key and config URL are passed on exactly as
                // getParamValue returns them.
                List<String> deviceInfoExcludeList = parseDeviceInfoExcludeList(parameters.getParamValue(USDK_CONFIG_PARAMETER_GROUP, DEVICE_INFO_EXCLUDE_LIST_PARAMETER_KEY));
                String licenseKey  =  parameters.getParamValue(USDK_CONFIG_PARAMETER_GROUP, LICENSE_PARAMETER_KEY);
                String configUrl  =  parameters.getParamValue(USDK_CONFIG_PARAMETER_GROUP, "usdk-manager-config-url");
                // Completion goes to UsdkThreeDS2ServiceImpl$InitCompletionListener, which carries
                // the parameters, context, exclude list and callback on to directory server
                // loading and attribute loading.
                new CompletionNotifier().notifyCompletion(context, configUrl, licenseKey, new UsdkThreeDS2ServiceImpl$InitCompletionListener(this, parameters, context, deviceInfoExcludeList, callback));
            }
        } else {
            // The message is literal because there is no context to read resources from.
            throw new InvalidInputException("No Android Context given!");
        }
    }

    /**
     * Static entry points that send the initialization broadcasts for a given service.
     */
    public static void notifyInitFailure(UsdkThreeDS2ServiceImpl service, Exception e) {
        service.broadcastInitFailure(e);
    }

    public static void notifyInitSuccess(UsdkThreeDS2ServiceImpl service, List deviceAttributes) {
        service.broadcastInitSuccess(deviceAttributes);
    }

    /**
     * Sends on the local broadcast manager of the stored context. The error code and type always
     * come from GENERIC_SDK_ERROR, whatever exception is passed.
     */
    private void broadcastInitFailure(Exception e) {
        Intent intent  =  (new Intent("com.brirara.android.threeds.THREEDS2_SERVICE_INITIALIZED")).putExtra("success", false);
        Error sdkError  =  Error.GENERIC_SDK_ERROR;
        intent.putExtra("error_code", sdkError.getCode());
        intent.putExtra("error_type", sdkError.getDescription());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The success intent carries only the success flag; the attributes are not included.
     */
    private void broadcastInitSuccess(List<Attribute> deviceAttributes) {
        Intent intent  =  (new Intent("com.brirara.android.threeds.THREEDS2_SERVICE_INITIALIZED")).putExtra("success", true);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Writes the locale into the configuration of the stored context's resources and applies it
     * with updateConfiguration, so later lookups through those resources use it.
     */
    private void applyLocale(Locale locale) {
        Resources resources  =  context.getResources();
        Configuration configuration  =  resources.getConfiguration();
        configuration.locale  =  locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Set by the completion listener from AppIdStore.getOrCreateAppId; null before that step runs.
     */
    public String getSdkAppId() {
        return sdkAppId;
    }

    // Registers the built-in directory servers; servers from the config parameters override them by id.
    public void loadDirectoryServers(ConfigParameters parameters) {
        // A new map on every call, so servers from an earlier call do not carry over.
        this.directoryServers = new HashMap<>();

        // Each built-in entry is registered under its own getId value.
        DirectoryServer visa = new DirectoryServer("A000000003", "747da056-476c-4296-a7c4-7e853e235ef0",
            "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"kid\":\"747da056-476c-4296-a7c4-7e853e235ef0\",\"n\":\"kgASyOWgJ3_AsqZ_7ChExPlN3t2K7mM1JKjaRDB9LDzKQgFtVd98YpJZuUdEt2RThM85Zi9trUco12gev1iVGuumo0c9g4mPPu8eQnDCTVZcKkujhk5Zr1xjsT1yFc-ocQrAG-5iku3J6RqZI1Q_znuLvGZnlK3D1inXh_nuQX3lqdiHpYfPaVOLaSfOD5T05S42d0y2tjrrRS7DARMXK-IqVpxHG6ZM7wDwUQAQVWW5FkwPYlTPb-TFyCRs1w7EFSRDoMZv5MkF3jtybTcrWDmkOrEIvs_YBd9qZT94bK1ENoydxwp2Zjsqx5fLUFsYQCDGf1h6IKbxBrn4teHsgQ\"}",
            "-----BEGIN CERTIFICATE-----\nMIIG4TCCBMmgAwIBAgIPUT6WAAAA5aNthPTd5IBlMA0GCSqGSIb3DQEBCwUAMG8x\nCzAJBgNVBAYTAlVTMQ0wCwYDVQQKDARWSVNBMS8wLQYDVQQLDCZWaXNhIEludGVy\nbmF0aW9uYWwgU2VydmljZSBBc3NvY2lhdGlvbjEgMB4GA1UEAwwXVmlzYSBQdWJs\naWMgUlNBIFJvb3QgQ0EwHhcNMjEwNjAzMDAwMDAwWhcNNDEwMzExMDAwMDAwWjB2\nMQswCQYDVQQGEwJVUzENMAsGA1UECgwEVklTQTEvMC0GA1UECwwmVmlzYSBJbnRl\ncm5hdGlvbmFsIFNlcnZpY2UgQXNzb2NpYXRpb24xJzAlBgNVBAMMHlZpc2EgZUNv\nbW1lcmNlIElzc3VpbmcgQ0EgLSBHMjCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCC\nAgoCggIBAI9EkpA/PCs8Rbz8/WTlVKxXvj9Y5BIX6nVHV21IEUafNYAvCqL1o9ht\nrdrmUjZn6ci5Y1g9fGHekTfibDouChkkxyiVs2lz8JoEGuJfuDJ/UjUJRRfs5LlH\nCvWibhMiX/AtdFYzbVPQOtWpyPmf/fZURwa9tLtlAEHr6erAUqLWjm77pyofQWcy\nHT9+Ug8EBsFS3RRAW6ILNiKXCV9ZSHNLLWFmkgbvfyvBE7VmAJavYF2cFIOCtBrX\nDZsV/cxFzObC/EMCyZp9Ooa0iYSFxLaytSx8pwmI0shleFRHKoc76eVcooT7Ym13\nhrh388Gng3C4ZR4UIuaoNlhSLfUnoFlNRDIPwky5KC62uuPBh6aHlKmMOsp0+zTf\nq8u1sjMyzuFyJnk/D12kkLPjTpABSv1zeVjlKxzvlrVNlePgY4lSPvtIbLcBn2YH\nElTe4YoZK12H8RGlhuFDzNm4IWDfqIFiPD7KYFWKp069A6EGA8L93mSoPIs9SCIw\ni2q3shQBOMjeLKhLAB1NgRI1vcL8/deuppey7siKh+15OA0T4vtcLIwtu3SFyMvD\nzMciQV1YbGZmyIWAZwGlqtH0hkkQyeWCrCviIcVZ3MX6dv+oRE1YhI9lXZIbpkhf\n+INbAW7VgEzKAwTruAeme7TLB1UvoYJV3mUCQ0KQaAei/RYeE9tFAgMBAAGjggFx\nMIIBbTAfBgNVHSMEGDAWgBRLTaYO+6AR6K0L4vDzCgAvrIsW+zAdBgNVHQ4EFgQU\nvSdjKKSuVLfII7fBNUIX6cZ4X4UwEgYDVR0TAQH/BAgwBgEB/wIBADAOBgNVHQ8B\nAf8EBAMCAQYwWwYDVR0gBFQwUjAyBggrBgEFBQcCATAmMCQGCCsGAQUFBwIBFhho\ndHRwczovL3d3dy52aXNhLmNvbS9wa2kwCAYGZ4EMAQICMAgGBmeBAwEBATAIBgZn\ngQMBAQIwHQYDVR0lBBYwFAYIKwYBBQUHAwEGCCsGAQUFBwMCMD8GA1UdHwQ4MDYw\nNKAyoDCGLmh0dHA6Ly9lbnJvbGwudmlzYWNhLmNvbS9WaXNhUHVibGljUlNBUm9v\ndC5jcmwwSgYIKwYBBQUHAQEEPjA8MDoGCCsGAQUFBzAChi5odHRwOi8vZW5yb2xs\nLnZpc2FjYS5jb20vVmlzYVB1YmxpY1JTQVJvb3QuY3J0MA0GCSqGSIb3DQEBCwUA\nA4ICAQCBWVbChQzmXCjOwq9UmoDL/MRjfCkh1a+F9+Y3FG+mdI3EbP9q0U9dgH2s\nSQM6WFh3N5PeAUZ1jqA8d3L1nyS1o9/blRyM2viEzYLxQyiAHlwzAwvCz4LyH9Or\nNJ9LUXpa4LNl2KkAr8HHC5lRUCX/igAlEXSeQP/hMb7CJXi7rcZjS7EQjogvmBjL\n2qH04GN2kUluOW5dIfGqTxxKNm9xOgaCGy1mRnr1APcPdYO4dMB/fEcQ6ZF0ONMC\nesxN2wzHxSQsCAFuAH4yBVusfPDbx7sSkT9sYmsuP0Kj3MxWXe6vtfkT+PLOf4rm\nF791yqhBbP4TKjPI9Fkqy0V5EDbPAkFNA3lQpIJ4G2sR8dXiaXJowjCW30HzFlBU\nvbUJOB9IQwBpfuMzuvSVZl89eyOE26lvNbR0zmEDO2t6FZGOcF5XwUihYigpcsru\nDulERt7xfXD5DHJPU/zCwr02RsBY1HtvY2DxycvA1bbVvZo4emz2EzQ5VZd7qlb8\nh7Vaq6CJzHlfiK8SMJY8wwFv0cR3hP7rYzlPGNlfU/2EGt4DOu90o5geZ6DHxD1s\n5iEXSEbviLzPvgX0BgfvzFrBBQ6pyy5SglS5kcFQvqjNCF99Fe969ttz+7I2+g6q\nxaOWHz0rNSoAQ/Bw0vCRO67Ep16qvVoyo5k55Mf63yeFxFi3EQ==\n-----END CERTIFICATE-----",
            "Visa", R.drawable.ic_logo_visa);
        directoryServers.put(visa.getId(), visa);

        DirectoryServer amex = new DirectoryServer("A000000025", null,
            "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"n\":\"oRLaQsbikh16mV1l7uQS4HTyqjDWg6dJtzPxcDsrxB58uzJFG-m998VDWbT61ua9Rv1gfQYZbl5Wx3_gVS4Y9nKKSPko3Gx3O_nyxUy_KzydBQcJqlfxHKizo7heZcFo8Yp8uqfF5plnBXllaXeYninV6rEuwtWttBFMok5CQNhLZtg5IaF_vtFlAjypXduPAV9e-bZP-OvfVOntFmowrDAD9_sd_Gjh4uguCcerHN6A7lFgHebaybFtp1QvPBA30ZeE5D7X1p9K4DGHieiZ3pIXeuqhDhkPioQ7F1f4b5my8cK2VDK-l_rQryzuWCo7J7GlNNaZVLnpQgVG8A7Yuw\"}",
            "-----BEGIN CERTIFICATE-----\nMIIDpjCCAo6gAwIBAgIUKIUEno8uwk6ousVAaZDnEVRYgTAwDQYJKoZIhvcNAQEL\nBQAwazELMAkGA1UEBhMCVVMxITAfBgNVBAoTGEFtZXJpY2FuIEV4cHJlc3MgQ29t\ncGFueTE5MDcGA1UEAxMwQW1lcmljYW4gRXhwcmVzcyBQcml2YXRlIENlcnRpZmlj\nYXRpb24gQXV0aG9yaXR5MB4XDTE0MDgxMTE0NTMwN1oXDTI5MDgxMTE0NTMwN1ow\nazELMAkGA1UEBhMCVVMxITAfBgNVBAoTGEFtZXJpY2FuIEV4cHJlc3MgQ29tcGFu\neTE5MDcGA1UEAxMwQW1lcmljYW4gRXhwcmVzcyBQcml2YXRlIENlcnRpZmljYXRp\nb24gQXV0aG9yaXR5MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvEEf\n8v/HaYba4PeyMcoHP4yRpRi7GcVVkQlHltb40/KuR1/dzAtvS3gxVO0COetO1zsf\npAvfyJ8MJl2HA++264XqUZ8y/OUjyup0Wu9BPKgeRn2D7AOFa3ybY4tXvJjUom40\nA4G/VZWpKHKzn+ltLs2POYyN9MDPPHb8GJnVtNBKecUdJH4RR9vunVRyxqqjYnPX\n/WfYdrEIkV8bZb5D0tnFXJYXAqnSlYmY2SJs2rVWfvpsIfwvAQvfa0zYTs32FsjA\nmySN7GNSWyTAoSBfGxiXcR29Dm0jgveAvwiK46z/tNVD/uLARf4P3JcgkDcCIBQ/\nWAfAdqlhqF/AY4bjiwIDAQABo0IwQDAPBgNVHRMBAf8EBTADAQH/MA4GA1UdDwEB\n/wQEAwIBxjAdBgNVHQ4EFgQUpeoTDAJApCDbS1ox5CT6mqtJ+2owDQYJKoZIhvcN\nAQELBQADggEBAE1GH7WI23sLPHAPW/Ye9TIsg1zEyOzogVdWWD5z45kPzzNzJv/7\nIDfYpIfwwf1K7dKTvkTr91bEear+vsgAXabKDppaXjOqxQIV4q9whoZzy0xcu3wA\nD80slzlAMyUqmKqI5JRHkq900nYw5VF27m2gevefQRoo24BtSC5uBgKq5NS9+vnY\nkT/USgt0/bhc0zW9ytckI/E5oO0cu3l2yDJBHmsbg7OLpKTnVacBSiR25gk3fzCo\nucdkKEMnocZ8YTKU623oEs440NYYmGhRh6S0RBqREHELPzoKpxZa20FLRpbWdTCp\niSuhpMJJkPctEBxB6Osop+M+ZwSlGrl+o14=\n-----END CERTIFICATE-----",
            "American Express", R.drawable.ic_logo_amex);
        directoryServers.put(amex.getId(), amex);

        DirectoryServer mastercard = new DirectoryServer("A000000004", "1136bbc0f5079ebc91e180ef1e45f183e018b5e2",
            "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"kid\":\"1136bbc0f5079ebc91e180ef1e45f183e018b5e2\",\"n\":\"potEmif0j2SO-1jkga0shPNCO1QnRhuWIZ-qlAPlGyR-cjT446cnQk_8fPtty2i5Hr2jsVXj8dYOc_M16Npe53xcMywiRKzdVkinrFq2kvrs8I6a8EMOVPbJZezMmHDzd4X0sRYQ9yEMA9_DsMrjY-lmKCOvhKuvvhpP20DS3v23I0oeJtR-bsYMBnx9okVXBOnNziF_yOoT9V21eG6W14zje_p2wS-q43OK5-by00gz38GiacP5dsfxzepmfXlhuVDy193Cv0UR_TLRW_E1P_AYNZTmBgjmO5zNO8Xx6RWyJKt56W1a01LB_nf36BVyGWnfHiPreCPeee17rB_9Uw\"}",
            "\"-----BEGIN CERTIFICATE-----\nMIIFxzCCA6+gAwIBAgIQFsjyIuqhw80wNMjXU47lfjANBgkqhkiG9w0BAQsFADB8\nMQswCQYDVQQGEwJVUzETMBEGA1UEChMKTWFzdGVyQ2FyZDEoMCYGA1UECxMfTWFz\ndGVyQ2FyZCBJZGVudGl0eSBDaGVjayBHZW4gMzEuMCwGA1UEAxMlUFJEIE1hc3Rl\nckNhcmQgSWRlbnRpdHkgQ2hlY2sgUm9vdCBDQTAeFw0xNjA3MTQwNzI0MDBaFw0z\nMDA3MTUwODEwMDBaMHwxCzAJBgNVBAYTAlVTMRMwEQYDVQQKEwpNYXN0ZXJDYXJk\nMSgwJgYDVQQLEx9NYXN0ZXJDYXJkIElkZW50aXR5IENoZWNrIEdlbiAzMS4wLAYD\nVQQDEyVQUkQgTWFzdGVyQ2FyZCBJZGVudGl0eSBDaGVjayBSb290IENBMIICIjAN\nBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAxZF3nCEiT8XFFaq+3BPT0cMDlWE7\n6IBsdx27w3hLxwVLog42UTasIgzmysTKpBc17HEZyNAqk9GrCHo0Oyk4JZuXHoW8\n0goZaR2sMnn49ytt7aGsE1PsfVup8gqAorfm3IFab2/CniJJNXaWPgn94+U/nsoa\nqTQ6j+6JBoIwnFklhbXHfKrqlkUZJCYaWbZRiQ7nkANYYM2Td3N87FmRanmDXj5B\nG6lc9o1clTC7UvRQmNIL9OdDDZ8qlqY2Fi0eztBnuo2DUS5tGdVy8SgqPM3E12ft\nk4EdlKyrWmBqFcYwGx4AcSJ88O3rQmRBMxtk0r5vhgr6hDCGq7FHK/hQFP9LhUO9\n1qxWEtMn76Sa7DPCLas+tfNRVwG12FBuEZFhdS/qKMdIYUE5Q6uwGTEvTzg2kmgJ\nT3sNa6dbhlYnYn9iIjTh0dPGgiXap1Bhi8B9aaPFcHEHSqW8nZUINcrwf5AUi+7D\n+q/AG5ItiBtQTCaaFm74gv51yutzwgKnH9Q+x3mtuK/uwlLCslj9DeXgOzMWFxFg\nuuwLGX39ktDnetxNw3PLabjHkDlGDIfx0MCQakM74sTcuW8ICiHvNA7fxXCnbtjs\ny7at/yXYwAd+IDS51MA/g3OYVN4M+0pG843Re6Z53oODp0Ymugx0FNO1NxT3HO1h\nd7dXyjAV/tN/GGcCAwEAAaNFMEMwDgYDVR0PAQH/BAQDAgGGMBIGA1UdEwEB/wQI\nMAYBAf8CAQEwHQYDVR0OBBYEFNSlUaqS2hGLFMT/EXrhHeEx+UqxMA0GCSqGSIb3\nDQEBCwUAA4ICAQBLqIYorrtVz56F6WOoLX9CcRjSFim7gO873a3p7+62I6joXMsM\nr0nd9nRPcEwduEloZXwFgErVUQWaUZWNpue0mGvU7BUAgV9Tu0J0yA+9srizVoMv\nx+o4zTJ3Vu5p5aTf1aYoH1xYVo5ooFgl/hI/EXD2lo/xOUfPKXBY7twfiqOziQmT\nGBuqPRq8h3dQRlXYxX/rzGf80SecIT6wo9KavDkjOmJWGzzHsn6Ryo6MEClMaPn0\nte87ukNN740AdPhTvNeZdWlwyqWAJpsv24caEckjSpgpoIZOjc7PAcEVQOWFSxUe\nsMk4Jz5bVZa/ABjzcp+rsq1QLSJ5quqHwWFTewChwpw5gpw+E5SpKY6FIHPlTdl+\nqHThvN8lsKNAQg0qTdEbIFZCUQC0Cl3Ti3q/cXv8tguLJNWvdGzB600Y32QHclMp\neyabT4/QeOesqpx6Da70J2KvLT1j6Ch2BsKSzeVLahrjnoPrdgiIYYBOgeA3T8SE\n1pgagt56R7nIkRQbtesoRKi+NfC7pPb/G1VUsj/cREAHH1i1UKa0aCsIiANfEdQN\n5Ok6wtFJJhp3apAvnVkrZDfOG5we9bYzvGoI7SUnleURBJ+N3ihjARfL4hDeeRHh\nYyLkM3kEyEkrJBL5r0GDjicxM+aFcR2fCBAkv3grT5kz4kLcvsmHX+9DBw==\n-----END CERTIFICATE-----",
            "Mastercard", R.drawable.ic_logo_mastercard);
        directoryServers.put(mastercard.getId(), mastercard);

        DirectoryServer discover = new DirectoryServer("A000000152", null,
            "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"n\":\"rmGJq5hk39NQB185obcME9eh8vsCe6r_cJIoyteJOWSW5WOy9iXXO9P4xJYERGwgOwJEj6y11CCVaZ3xouM_gMYThPq3oE61aqbSsvfAahlo9cvUM4XOztY7-Df75cIUCf5VuL3Gzvck54uV-wjafP9KKcxZ3CHFqx8HWqrEEyY0Dt0DbC3Fm8l3QciIKuhni0LglFc1sG6jPoHcpsFC_QISIYxz8YB0-PTfAiXq79FS-5EmS16CHw9wp_uMhZ2hOhFGhrpluE3qojC-rRIWHBP0soLxhyeGQxIUP9l3OfaLP-rTygJ_PF_dghzdhYbPApSAi96BRKwU9YqzhA7jCQ\"}",
            "\"-----BEGIN CERTIFICATE-----\nMIIEoTCCA4mgAwIBAgICAI0wDQYJKoZIhvcNAQEFBQAwgZwxCzAJBgNVBAYTAlVT\nMREwDwYDVQQIEwhJbGxpbm9pczETMBEGA1UEBxMKUml2ZXJ3b29kczEkMCIGA1UE\nChMbRGlzY292ZXIgRmluYW5jaWFsIFNlcnZpY2VzMRkwFwYDVQQLExBQYXltZW50\nIFNlcnZpY2VzMSQwIgYDVQQDExtleHRlbnRlZHJvb3QucHJvdGVjdGJ1eS5jb20w\nHhcNMTQwMzE5MDAwMDAwWhcNMzQxMjMxMDAwMDAwWjCBnDELMAkGA1UEBhMCVVMx\nETAPBgNVBAgTCElsbGlub2lzMRMwEQYDVQQHEwpSaXZlcndvb2RzMSQwIgYDVQQK\nExtEaXNjb3ZlciBGaW5hbmNpYWwgU2VydmljZXMxGTAXBgNVBAsTEFBheW1lbnQg\nU2VydmljZXMxJDAiBgNVBAMTG2V4dGVudGVkcm9vdC5wcm90ZWN0YnV5LmNvbTCC\nASAwDQYJKoZIhvcNAQEBBQADggENADCCAQgCggEBALNsyG9oPkqHwiJ0MeXTkeHO\n+HB7Nktvac0tjRY3ieiloPI90mVaS2etV2yLJw3R7qHq5HjNK5Zr+eg63T6zZwh/\nEIxivpR2qwOVv/+ckTuycKfHGgsteKkC/NQEaIXly4voQUhRdkr3bemBBQR9G2Pa\n+zxuPE5PgC5jnBqabE07exgBemRQpaSlwDCoEZ7w6zcS64HnvA6VqLyPt/spbvHS\n6kVjjEjDUFoRRq8teFaKoAzkQYp3DyIRmj70UW8EPVsHK1psKIqoblKDsfwZ4xR8\nE6bMsE/tW7LrnGWFrRxzUzZz3y0BaZbGb/lzdbcxu/ZczQx+176HO4t3f6ZMJiEC\nAQOjgewwgekwIgYDVR0jAQEABBgwFoAUzRpCPovmFP5lf7UtRZ3jArTB/wcwIAYD\nVR0OAQEABBYEFM0aQj6L5hT+ZX+1LUWd4wK0wf8HMBIGA1UdEwEB/wQIMAYBAf8C\nAQEwDwYDVR0PAQH/BAUDAwCGADAqBgNVHSUBAQAEIDAeBggrBgEFBQcDAQYIKwYB\nBQUHAwIGCCsGAQUFBwMJMFAGA1UdHwEBAARGMEQwQqJAhj5odHRwOi8vd3d3LmRp\nc2NvdmVyZmluYW5jaWFsY2VydC5jb20vY3Jscy9SZXZvY2F0aW9uTGlzdF8xLmNy\nbDANBgkqhkiG9w0BAQUFAAOCAQEAWEQpwrxMRthv6LbAeLL5jE5C7li1P9KxNTWS\n5NY+JlC1PmEIsqdWOdweXTyfIQ7rWuKJjEy1EZY7t/WKJYEk/mLS4Gr0RdP2wkus\ntKWaoFjWKp0xcRotKoB8ybGY53KwqDpsTZHZBKNTcpPLdcqX+XWSEHNqkyNizKcF\nxH/wJodPhQLzHnPAOBIl34IaOx8r98/bAoTC/XQ87tnh8PK+ZgHyr9igvhuL/L3v\nEJT4iUu5AwGTFDtFRls03Le1BK2aVwf1e+tWatlbQhqxBuj9w8k0BoR/+eM9vdPI\nI7PvKE8UlqzD4CulHpFaKnltBPkZllf9TDI+Nmwx4JQ2kKBpOg==\n-----END CERTIFICATE-----\n\"",
            "Discover", R.drawable.ic_logo_discover);
        directoryServers.put(discover.getId(), discover);

        DirectoryServer jcb = new DirectoryServer("A000000065", null,
            "{\"kty\":\"RSA\",\"n\":\"y5PAzMFBQZCGEoFQD0hwTBctkVwmUH85avvF9FCs0aG0R9_ZgbZSQmChRGvklg_cJ-9FGFapWcjnnNDB2Y5hbEKorjxNvbqQIbsMLUw9ICeMY1pJbUuwOjpxgl8TxGcCKijdQZrqDxCIGgUl0rL4h1VAyrdyoeNprr9is7s3sRXf0E1D0VRM3iOwG3_qSk8OCb9iN6rIpZww0G7H8vAyEtoeI4sL_DGq8HMD9BpgX9nbhHDKwhdfJ6l1Rah-nCtvOzdeh7OIiqc1Kjvvh0cqoZ4K7lRhIf5si4inGMTpNc6KnaIHgWBfzZz0QF9xaMv5vXrnitOjT9EiAWmwanjoeQ\",\"e\":\"AQAB\"}",
            "-----BEGIN CERTIFICATE-----\nMIIDVzCCAj+gAwIBAgIBATANBgkqhkiG9w0BAQsFADBNMQswCQYDVQQGEwJKUDEW\nMBQGA1UEChMNSkNCIENvLiwgTHRkLjEmMCQGA1UEAxMdSkNCIERTIFJvb3QgQ0Eg\nRU1WIDMtRCBTZWN1cmUwHhcNMTgwMTA5MDIzOTMzWhcNMzYwMTA5MDIzOTMzWjBN\nMQswCQYDVQQGEwJKUDEWMBQGA1UEChMNSkNCIENvLiwgTHRkLjEmMCQGA1UEAxMd\nSkNCIERTIFJvb3QgQ0EgRU1WIDMtRCBTZWN1cmUwggEiMA0GCSqGSIb3DQEBAQUA\nA4IBDwAwggEKAoIBAQCmSll0tye7bZoLVu+fEMczcGKHmEVv6hFcDSjjiyl+O2yH\nl+uwtJQ3liRLb/c88a12OOtvitC8jPb2mRJu4F2RBjh+/k+DRuHO/FNRHp44aCF3\nL4gDKU456rHKr3Ue3WJnGum9Xb/X5POp5hNf0/KZIojtSbgmFLkzEaL+gFxuNPlC\nWSHa0P4wmZP97IAHh6qfGt15Al11qarpqwCjLSKsv9IxTCC80n6da5AWgb59k6pP\ndLRmVCWiz+zXziWSzQN6DHLGJpPWVN+Wk33Z05dS6AZa7VifMg31lCdFCt9FuPFx\nAJ++nWydNOQp/Pw31U47IOsrg97Ung6mytMWzjWRAgMBAAGjQjBAMA8GA1UdEwEB\n/wQFMAMBAf8wDgYDVR0PAQH/BAQDAgHGMB0GA1UdDgQWBBTu+hXcLdA0GBsvzGca\nRnEKVakh3jANBgkqhkiG9w0BAQsFAAOCAQEAcUt8ELxW/wQwxDTKZFYF5slFrcjb\nWIeqpcb9rolrqsCmiFsT6IjdsvV+GA4c9WRCoqeFVE+BPiQytc4zuyxBKS8sipMn\nFyB23YkOTViP5WRv3QDCDcfYalPRJpt8TSrqS2Bw4khtVOc4qRlA5PgRtvKgRVKo\nzBAbzPOAHCZB+IcuRL4c5ioI/rp6bJTXupdevgVHoNdGpkSNcW7iaXq1r31dBop1\n8efVyY1jeQn+sYjSXBVNKKQCyfEXo5JXQTaWDVCPtX5p2M5tnQA5szv8gWkzpkqN\nO+1PGSIyLBJnl29N3wCTyIuRrVe6IHdRtb0ongrGA+tAUeU5sZXRR43gag==\n-----END CERTIFICATE-----",
            "JCB", R.drawable.ic_logo_jcb);
        directoryServers.put(jcb.getId(), jcb);

        DirectoryServer cartesBancaires = new DirectoryServer("A000000042", null,
            "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"n\":\"ukMGu1r2ikD5wvmkzRNbDl_JJAl2XElTysQbS942DWDessV9CulNKhF38ekXN2TAlY3GQkMDk8AnMuASvpJK9PwUU8uIA4hOVJ4W8D9MeXpUxL-_9fiIU8g2FULL1jXDueuOLb6F30gCLL6x2RZGGdm70MTeL5_xcOWTAQeIEscbcqzznq7y_CAfuJvowsQ2XGZoOG36Ug9yfQKg4mRpnNK2_TFCE3JwHgUCR_Ie89j3pLLnfxCkc000JTlQn2iCRb7oxk-UWVBWaXbEslmWpJeQM6RVYW8s-_0PderzzdReGnMEWD1kyuxl3CaGAB4OM_KN4AOiaccFIl3DuqRCnNc2rqrbbIQABFDNoSjVWP1EhMoUjYQKK6cRKtEQk5LzMjPLaEg4CrhHp1G-Yq9CCvokUvKt7KZ5SFRLeS0icxmUweRaaBZ3ZBDYdnnyUbolzcftVJmhbSZUFb0BHjam6JE_9X1DC43rtUyBDBuT_1OUDOZbjZjBGKuYLRy6c2yb\"}",
            "MIIF1zCCA7+gAwIBAgIQWJB/SNEdo8RcPOH6jDM87zANBgkqhkiG9w0BAQsFADBV\nMQswCQYDVQQGEwJGUjEZMBcGA1UEChMQQ2FydGVzIEJhbmNhaXJlczESMBAGA1UE\nCxMJM0RTIENCIENBMRcwFQYDVQQDEw5Sb290IDNEUyBDQiBDQTAeFw0xODA3MTky\nMjAwMDFaFw00ODA3MzEyMTU5MDBaMFUxCzAJBgNVBAYTAkZSMRkwFwYDVQQKExBD\nYXJ0ZXMgQmFuY2FpcmVzMRIwEAYDVQQLEwkzRFMgQ0IgQ0ExFzAVBgNVBAMTDlJv\nb3QgM0RTIENCIENBMIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEA1xwS\nHdcT04r5qk2zMDLmaUsraQYeAI/CEZPJ2KY9G8NdWxW9b5bsALlTXxNjzioC2Xj0\nkOLRLW5z5ZxT0OHeWfhRG5l6tff/K2UhUv/BzIYHYftmq0d70U9TpXrtzhEGhyPk\nlS1Yy7L6L41eAeSWGwPt/+4n4dTqMPcOHkw8f1M703P/5CZgdADGFkqmNoIiLJsN\nj5Y4mOGXzUGLmoAlBU+7BLNTVeNCTxL1Ujar8HzuW7iQ5yhK2IAWsIm+6wJWe76M\npU0eKtZ6zGVjZIEE6CXAsfzWIVW1E1u9TfAPIezym/Ii4lIu0bPDnfM/+XeQACS6\nOX5M4P/sSVhBJzexUF9FAj4Q44NxAenxwdWxZL3ZT3+Nc/MSXblTdNAc8xcY+9on\n23s3eHced7W+nwSY/vnSOjsilkGpEtHS2yLDxMfbMSoCIhzSKcVPMxAw0MhVW8Ad\n2vggEn2VMM+HqTMmEHjzxZJvorYSuKkm/5aPpHLlLk4kapc13Wxfsh0dYnb7BCm5\nwy2T/SdE9kTk8MOQuIjchNJvPG4S3jLyDcfBAbMfsdcnRCRjXQtHwHGuHL3xj3Rl\ng5Q4uWg1t4tBAqfzHkxanQvI3NhbTGleW6I9los17zSWzyUVLbs7DDDT93Gnc5hR\n87bFRMxfrnFdwu9vxRyh3D2fxb5LHCvCZykgPaUCAwEAAaOBojCBnzAPBgNVHRMB\nAf8EBTADAQH/MBEGA1UdDgQKBAhLPw8MdE7YujBUBgNVHSAETTBLMEkGCCqBegFP\nBAEBMD0wOwYIKwYBBQUHAgEWL2h0dHBzOi8vM0RTQ0IucGtpLmNhcnRlcy1iYW5j\nYWlyZXMuY29tL3BvbGljaWVzMBMGA1UdIwQMMAqACEs/Dwx0Tti6MA4GA1UdDwEB\n/wQEAwIBBjANBgkqhkiG9w0BAQsFAAOCAgEASVGtiwWDtrFMrl9y6tPMY+gW45xB\n2yND9zJ1t9q0b3AUXT1U8PVF20o+Em32q5mL08o3twNwy+z68U4Zej3b4Mp2dYYJ\nAc3kJmcCUOnpMuCLXu6pmItC1KpKTdei5bsnkxNdLnyv/Ujha4DfqMSeYCSe0KxG\nu01mEItE9grLScKek6nOONbzxyvJ1bp8pJGB+dkRmAMcOg6S8IsWPBERRXnBMLi0\nh8xtMdkwAPH8D3+IaglG8RMKof8J/7sqx70d9nEY4AKxxdg2XgPAVgiyN3qQrhWe\nyNWtzfJDOkp9aUTDW9oywvS5D9RS/fpcQpJU8s+5ttEqJyYwMag+DzE3/2DQzWHv\nv7d7HagjDHlaorDX6uO7ihPD5g1QN9j3aq1tGHyIaUKLPZuNmmGb1lz9mglCEwDL\nP9GIvY7hb3Kqpl+zWLjsYjA664+pUYsgSxZzboWs/nVTt27O527luFAmQ15qgcs+\noSwDVwGpne0rcBmzpEVN/1JK+8xc6kXBtDZJnzwKhuGCdFZZhGpKcOHCyNWpTjkg\nXFs8+zBWnlu4Pd7lIIElpjd7LNR+/BWyEQdp2VkphMfaCialjP2SsW4eEFVvH0HU\nbdPaGznWlrvifb9itOMwaTtPhUcOvdDSeTJdVNkwjZ/E1s6aXsw9D66zSdyd7g4W\n0oLaaAmNidmomZo=",
            "Carte Bancaire", R.drawable.ic_logo_cb);
        directoryServers.put(cartesBancaires.getId(), cartesBancaires);

        DirectoryServer unionPay = new DirectoryServer("A000000333", null,
            "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"n\":\"wuRlVZUwD6W730Te77RvLKf8fqY_bSVmw2OKZQcfLiH1VDoPFRes5Z2WmAhA2JnGnnZ-WYRjC4n-CvaKHPGhH4LRVLXBDjNbY7vjN9DWJnji5DTM_DLkCaggt4819mJz06oHIKOCgXUSIVVLWsOYjkot1kmU6ln5kQgROJ2WPmcu0Ks3FSdb_FRGINoFOw6c_LM-JxFNcLOaq5l9bd3ScRbzf_sZgpY2BZtEK_GCKaBCup_aLCxQiPd2YHg4DwGA6ntpFf_OUxaUqRbgsacoWkfYaQb6mJiInvpRulmQNJ7L_EVLhefs4aBSL30jPplG58GI48wfnnn7DGFECN1txQ\"}",
            "-----BEGIN CERTIFICATE-----\nMIIE2TCCAsGgAwIBAgIQNKxHTPjyFWmPZvSg97mGvDANBgkqhkiG9w0BAQsFADBV\nMQswCQYDVQQGEwJDTjEwMC4GA1UECgwnQ2hpbmEgRmluYW5jaWFsIENlcnRpZmlj\nYXRpb24gQXV0aG9yaXR5MRQwEgYDVQQDDAtDRkNBIEFDUyBDQTAeFw0xNTA5Mjcw\nMjExMjNaFw0zNTA5MjIwMjExMjNaMFgxCzAJBgNVBAYTAkNOMTAwLgYDVQQKDCdD\naGluYSBGaW5hbmNpYWwgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkxFzAVBgNVBAMM\nDkNGQ0EgQUNTIE9DQTMxMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA\n7mY3rHQfCJCRB0HVK9taITB8ZEGtOVElUH4ou3kB0dOWbACf5pCI9MSMndqOZAlj\n/djcAfwJ8gtW0j8STzsIDe+uoFnyxXEIwu0wb5JoumYSdFVWssa6Fu8UnoUFLBXR\ny7lbYmxcQlBVAoXjoVZuVldNJz/pV7pvDtFDCmnCyzo1OmH09yrsSz4lSQrNAJOL\nyGD0OmGI/lJX36grEYKteey8mspVcnTFF7/rDXeVXCNvTy774iW70ByalW2xfR3e\nTr7XkXLTU9GE3JsbHxo5kf+jsfuPJM0qZFAEWHstFMDcSdGBy1VCyLWnH8xRPCmd\nM4EuyTfB3U30BI/ts46t1wIDAQABo4GhMIGeMB8GA1UdIwQYMBaAFBHheNM4IPrt\n69YjljCofbmZ21/3MA8GA1UdEwEB/wQFMAMBAf8wOwYDVR0fBDQwMjAwoC6gLIYq\naHR0cDovL2NybC5jZmNhLmNvbS5jbi9hY3NyY2EvUlNBL2NybDEuY3JsMA4GA1Ud\nDwEB/wQEAwIBBjAdBgNVHQ4EFgQU4rQJy81hoXNKeX/xioML3bR+jB0wDQYJKoZI\nhvcNAQELBQADggIBAD+MkwGqVdv4x49yWoZ/CuIIGMRmhs3zvCG9XezkiFQDBw2u\n/bVvkJB2nAg2ECYFbUUU+lDNK6xuooRD0fKDuRT37aH2Ydvwy8B1aus2VJA+FKAt\nyrgX/T103LC3K0CJW7z72op8P5H0lyob8QQfRXuhYvz8K3DENwej4LO9H6lAfZUK\n/QMqeB3fnz+YZCc84quRtY/lbNdlz9Qh5Lf73zq/oWOUIXAzYktmx/cS3KeL9t+c\nQ3EW/qiHaxouNo0ioS6bRby17OW4h+5M0v/WnVddl17EbFySVh0ffcjQfuznjYVr\nwwR1JARC5QSs6cmxF4fHByZftTGqjIiN5ZlD0xHVTx2y1WHGmInUDa562sSMIVCc\nUWminQb4kBLCHBLm4j7mVrNG0GukjMkdmhh+K5YjZkAfET07tgtr13u2/Dgi0BQw\nh5VDZom2CVbzodXSfcQbsFRJEKrmeaAzmuksc6nHCbdxvcgeFLKfo3L5gFjttbLn\ndJswtPmjQCTMheQBSbHN8TpeN+Fpzuf9Y9oV+vOwfnCmhejakoNOuOt1Pl66phTg\nX/EgW+c/iNiIRcNlEY7ujJUEiXeP1W3VQLcvI24mSQB/n4C3NJhik84AHaz4WIPQ\nWZJktegihU6LSsnpop7scR519fmNysRprjdmnmBSrXc5s2E6HF6FdpPVErcE\n-----END CERTIFICATE-----",
            "UnionPay", R.drawable.ic_logo_unionpay);
        directoryServers.put(unionPay.getId(), unionPay);

        DirectoryServer testDs = new DirectoryServer("SANDBOX_DS", "de7655be-3d6f-4802-9d68-c36a9d23e71c",
            "{\"kty\":\"RSA\",\"e\":\"AQAB\",\"kid\":\"de7655be-3d6f-4802-9d68-c36a9d23e71c\",\"n\":\"4Uko-Z2ESFV5IUXunK08ouSziFz_OfuRR9H4woBdMbAeyAq0-V5o36tCtiNVYgF2Oi1jBgmEIxIMH9y-W_Mn0OoiwzV7eQj4tc0q5RM9RzYEMoRCK-0YU4nFzRlDSFQOIPEkEWihPHujyY32qBDyMsl0ctlq5EN-F77u9wCvoxU9OLM3dlAE42dNrbrHWOnpeWg41kk63AUowZlA7QE52Tgd_hyaHAy4oQtgp1_-l-SPIAKIoAF-5Ibiss4Y1Wah1RSvDz69UMgHoqc_cvWG9kTPMtkFoIwW8ta2jhGzvhoNf2X1o2excBLKlWT3hIwGfnw8oYRDlINTZIuTGLc0cw\"}",
            "\"-----BEGIN CERTIFICATE-----\nMIID4zCCAsugAwIBAgIBATANBgkqhkiG9w0BAQsFADB7MQswCQYDVQQGEwJVUzEL\nMAkGA1UECBMCVE4xEDAOBgNVBAoTB01TSUdOSUExDDAKBgNVBAsTA1JORDEXMBUG\nA1UEAxMOTVNJR05JQSBSTkQgQ0ExJjAkBgkqhkiG9w0BCQEWF3BhdmxvLmx5c292\nQG1zaWduaWEuY29tMB4XDTE5MTExMzA3MzYwMFoXDTI5MTExMzA3MzYwMFowezEL\nMAkGA1UEBhMCVVMxCzAJBgNVBAgTAlROMRAwDgYDVQQKEwdNU0lHTklBMQwwCgYD\nVQQLEwNSTkQxFzAVBgNVBAMTDk1TSUdOSUEgUk5EIENBMSYwJAYJKoZIhvcNAQkB\nFhdwYXZsby5seXNvdkBtc2lnbmlhLmNvbTCCASIwDQYJKoZIhvcNAQEBBQADggEP\nADCCAQoCggEBAPSn+PdwUVXYq5IQN+vrcxM3WfR5Xpgb3OpIRkka863duH0j3Uh/\npoaFxnp/j0dGbefYaKaXGZSFX/E3FWaAFGKHV2Lbt4uxYkJx4Fa2gXsBxqdOd4Li\naqSRSZXPtYMqoMbCOQj4lqtthBNe5BDX6/1HDJELLo8sxnIyfwxgbome3s9e6Rpz\np+M9XgOtfyuSzPhzY0bWeBrHDzPcKkxQgKZeywlgApCPPfoYEvBDfzGbNns4yA+v\nsqYGDcctplQceUG6EFN68qbmy3CzV8zQMHFkHqIJ/l1V5RlGT9b5QhNVhu4MJo//\nW8LaA6vdyyqPnS7Hbvp6JklkMVxJJhWl0t8CAwEAAaNyMHAwDwYDVR0TAQH/BAUw\nAwEB/zAdBgNVHQ4EFgQU443mM7cesLlNiq01jfVfyJ7Rh1gwCwYDVR0PBAQDAgEG\nMBEGCWCGSAGG+EIBAQQEAwIABzAeBglghkgBhvhCAQ0EERYPeGNhIGNlcnRpZmlj\nYXRlMA0GCSqGSIb3DQEBCwUAA4IBAQBOY7ETJ0MyrQ44MYNbkGI7fIij5oxM0In0\nZ4ZT5NCA1p3fJP/PV8oxONE+7ix1GlCw8RR59L2VQGkg4I2vSj0DHqpuPf3u86Fm\ngZtkhcF41dlWSic1B5oaA610iglITgu/gyZrC+r6RHGIKfyLX+u8YGc6WfI8g/ED\naVQcnq/PZAEeZtBGiZdYxnIQhIOxV04nFmtOjSyyMt5NXMHFLHRnewSI6tojcFm2\nlm6WMZQXFqGyvkxjmPQXFFBCupAAPIkm0lIIvZqtvLOOqmU7et4Oy5pihyaHjg67\ncdmlv/p990e7YYfzdQSKezWrdwXW4EAGBTyuAZ67a5XCOUi17JZU\n-----END CERTIFICATE-----\"",
            "Sandbox DS", R.drawable.ic_logo_sandbox_ds);
        directoryServers.put(testDs.getId(), testDs);

        // Supplied servers go in last, so one under an existing key replaces the built-in entry.
        // The key used is the map key from the parameters, not a fresh getId call.
        directoryServers.putAll(parameters.getDirectoryServers());

        // Every entry, built-in or supplied, has its public key and CA certificate passed to
        // MessageCrypto. If a check throws, the exception leaves this method before the listener's
        // app id and attribute steps run.
        MessageCrypto messageCrypto = new MessageCrypto();
        for (Map.Entry<String, DirectoryServer> entry : directoryServers.entrySet()) {
            Log.i("TAG", "Validating directory server: " + entry.getValue().getId());
            messageCrypto.validateJwkPublicKey(entry.getValue().getDsPublicKey());
            messageCrypto.validateX509Certificate(entry.getValue().getCaCertificatePem());
        }
    }

    /**
     * Returns the shared delegate; null before the first initialize and after cleanup.
     */
    public static AuthCallback getAuthCallback() {
        return authCallback;
    }

    /**
     * Null until authenticate runs, and null again after cleanup.
     */
    public static UsdkThreeDS2ServiceImpl getActiveInstance() {
        return activeInstance;
    }

    public static String getBuildInfo() {
        return "6.6.71 (5b934ea)";
    }

    /**
     * Requires INITIALIZED, then records this service as the active instance, copies the spec into
     * an AuthData and starts AuthActivity from the spec's activity with it as the authData extra.
     */
    @Override
    public void authenticate(AuthSpec spec, AuthCallback callback) {
        checkInitialized();
        activeInstance  =  this;
        Activity activity  =  spec.getCurrentActivity();
        AuthData authData = new AuthData();
        authData.setCardId(spec.getCardId());
        authData.setPaymentAuthentication(spec.isPaymentAuthentication());
        authData.setAuthUrl(spec.getAuthURL());
        authData.setSupportedVersionsUrl(spec.getSupportedVersionsURL());
        // The headers are copied into a new HashMap, so later changes to the spec's map do not
        // reach the AuthData.
        authData.setHeaders(new HashMap<String, String>(spec.getAuthorizationHeaders()));
        authData.setPurchaseInfo(spec.getPurchaseInfo().toJson().toString());
        authData.setPrimaryColor(SdkUtils.getDefaultPrimaryColor(activity));
        authData.setActionBarTitleColor(SdkUtils.getDefaultActionBarTitleColor(activity));
        authData.setStatusBarColor(SdkUtils.getDefaultStatusBarColor(activity));
        authData.setThreeDSRequestorAppUrl(spec.getThreeDSRequestorAppURL());
        // The delegate is pointed at this callback before the activity is started.
        authCallback.setDelegate(callback);

        try {
            Intent intent = new Intent(activity, AuthActivity.class);
            intent.putExtra("authData", authData);
            activity.startActivity(intent);
        } catch (Exception e) {
            callback.error(null, e);
        }
    }

    /**
     * Requires INITIALIZED, so a second cleanup, or a cleanup while INITIALIZING, throws
     * SDKNotInitializedException. It clears the instance and static state, after which initialize
     * can be called again.
     */
    @Override
    public void cleanup(Context context) {
        Log.i(logTag, "Executing cleanup method");
        checkInitialized();
        warningStore  =  null;
        initializationState = InitializationState.UNINITIALIZED;
        initException  =  null;
        this.context  =  null;
        directoryServers  =  null;
        configParameters  =  null;
        uiCustomization = null;
        activeInstance  =  null;
        authCallback  =  null;
    }

    @Override
    public Transaction createTransaction(String directoryServerId, String messageVersion) {
        return newTransaction(directoryServerId, messageVersion, false);
    }

    public ConfigParameters getConfigParameters() {
        return configParameters;
    }

    @Override
    public List<String> getSDKProtocolVersions() {
        return MessageVersion.getSupportedVersions();
    }

    @Override
    public String getSDKVersion() {
        return "6.6.71";
    }

    /**
     * Returns a new list of the registry's warning values, so callers can change it without
     * touching the stored warnings.
     */
    @Override
    public List<Warning> getWarnings() {
        checkInitialized();
        List<Warning> warnings = new ArrayList<>();
        warnings.addAll(warningStore.getWarnings().values());
        return warnings;
    }

    public UiCustomization getUiCustomization() {
        return uiCustomization;
    }

    /**
     * Runs startInitialization with a callback that turns the outcome into a local broadcast;
     * validation errors are thrown straight to the caller instead.
     */
    @Override
    public void initialize(Context context, ConfigParameters parameters, String locale, UiCustomization uiCustomization) {
        this.startInitialization(context, parameters, locale, uiCustomization, new UsdkThreeDS2ServiceImpl.InitCallback() {
            @Override
            public void onError(Exception e) {
                broadcastInitFailure(e);
            }

            @Override
            public void onSuccess(List<Attribute> attributes) {
                broadcastInitSuccess(attributes);
            }
        });
    }

    /**
     * UNINITIALIZED becomes INITIALIZING in startInitialization and INITIALIZING becomes
     * INITIALIZED in the attributes callback. Null parameters or cleanup return the service to
     * UNINITIALIZED.
     */
    public enum InitializationState {
        UNINITIALIZED,
        INITIALIZING,
        INITIALIZED
    }

    /**
     * Receives the outcome from the attributes callback: onError with the load failure, or
     * onSuccess with the device attributes.
     */
    public interface InitCallback {
        void onError(Exception e);

        void onSuccess(List<Attribute> attributes);
    }
}
