/*
 * Gives the host app one random UUID per installed version code, kept in the SharedPreferences
 * returned by SdkUtils. The same version therefore gets the same id across calls and restarts, and
 * a new version code gets a fresh id. getOrCreateAppId reads the package's version code, builds
 * the key, reads the stored value, and only on a miss generates and stores a new one.
 */
package com.brirara.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.UUID;

import org.emvco.threeds.core.exceptions.SDKRuntimeException;

final class AppIdStore {
    private final String keyPrefix = "SdkAppId-";

    private final Context context;
    private final SharedPreferences preferences;


    private String generateUuid() {
        return UUID.randomUUID().toString();
    }

    private String getStoredValue(String key) {
        return preferences.getString(key, null);
    }

    private void storeValue(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public AppIdStore(Context context) {
        this.context = context;
        preferences = SdkUtils.getPreferences(context);
    }

    public String getOrCreateAppId() {
        try {
            // unique id is generated per version code
            String packageName = context.getPackageName();
            int versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            // For version code 12 the key is "SdkAppId-12", so ids from earlier versions stay
            // stored under their own keys.
            String key = keyPrefix + versionCode;
            String value = getStoredValue(key);

            // no id stored for this version code -> generate a new uuid
            if (value == null) {
                value = generateUuid();
                // apply() persists in the background but updates the in-memory preferences at
                // once, so the next call in the same process already reads this value.
                storeValue(key, value);
            }

            return value;
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to look up its own package is turned into the unchecked SDK exception with
            // the generic error code and description, so callers need no checked handler.
            throw new SDKRuntimeException(Error.GENERIC_SDK_ERROR.getDescription(), Error.GENERIC_SDK_ERROR.getCode(), e);
        }
    }
}
