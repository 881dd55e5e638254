/*
 * Static helpers shared across the SDK: one reusable Gson instance, a private preferences file,
 * default colours read from the activity theme, a foreground-process check, integer rescaling, and
 * builders or lookups for message Extension objects. The colour lookups catch any failure and
 * return null instead of throwing.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.core.content.ContextCompat;

class SdkUtils {

    private static final String LOG_TAG = "h0";

    /**
     * The preferences file is named after the service class's canonical name, so every caller of
     * getPreferences shares one file.
     */
    private static final String SERVICE_CLASS_NAME =
        UsdkThreeDS2ServiceImpl.class.getCanonicalName();

    /**
     * A single Gson instance, which is thread-safe once built, is reused for all parsing here and
     * in the authentication flow.
     */
    private static Gson gson = new Gson();

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    public static Gson getGson() {
        return gson;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(SERVICE_CLASS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Takes the resource ID the attribute resolves to. If the theme lacks the attribute or it
     * yields no resource ID, getColor throws, and the method logs and returns null.
     */
    public static Integer getDefaultPrimaryColor(Activity activity) {
        try {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = activity.getTheme();
            theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
            return ContextCompat.getColor(activity, typedValue.resourceId);
        } catch (Exception e) {
            Log.w(LOG_TAG, "Can't get default colorPrimary");
        }
        return null;
    }

    /**
     * Works the same way as the primary colour lookup but reads the platform status bar attribute,
     * with the same null result on failure.
     */
    public static Integer getDefaultStatusBarColor(Activity activity) {
        try {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = activity.getTheme();
            theme.resolveAttribute(android.R.attr.statusBarColor, typedValue, true);
            return ContextCompat.getColor(activity, typedValue.resourceId);
        } catch (Exception e) {
            Log.w(LOG_TAG, "Can't get default statusBarColor");
        }
        return null;
    }

    public static Integer getDefaultActionBarTitleColor(Activity activity) {
        try {
            TypedValue typedValue = new TypedValue();

            // AppCompat activities use the support action bar, all others the
            // platform one. A missing action bar throws, which is caught and gives null.
            if (activity instanceof AppCompatActivity) {
                Resources.Theme theme =
                    ((AppCompatActivity)activity)
                        .getSupportActionBar().getThemedContext().getTheme();
                theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
                return ContextCompat.getColor(activity, typedValue.resourceId);
            } else {
                Resources.Theme theme = activity.getActionBar().getThemedContext().getTheme();
                theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
                return ContextCompat.getColor(activity, typedValue.resourceId);
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, "Can't get default actionBarTitleTextColor");
        }
        return null;
    }

    /**
     * Returns true only when a process named exactly as the app's package has foreground
     * importance. Processes under other names of the same app do not match, and a null process
     * list gives false.
     */
    public static boolean isAppInForeground(Context context) {
        boolean isInForeground = false;
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
        if (l == null) {
            return isInForeground;
        }

        String appPackageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo p: l) {
            if (p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                p.processName.equals(appPackageName)) {
                isInForeground = true;
                break;
            }
        }
        return isInForeground;
    }

    /**
     * Divides to one decimal place rounding half up, multiplies, then truncates toward zero. For
     * example, scaleInt(5, 3, 255) gives 5/3 = 1.7, then 1.7 × 255 = 433.5, which becomes 433. An
     * oldScale of zero throws ArithmeticException.
     */
    public static int scaleInt(int value, int oldScale, int newScale) {
        BigDecimal val = new BigDecimal(value);
        BigDecimal oScale = new BigDecimal(oldScale);
        BigDecimal nScale = new BigDecimal(newScale);

        return val.divide(oScale, 1, RoundingMode.HALF_UP).multiply(nScale)
            .toBigInteger().intValue();
    }

    /**
     * Builds a non-critical extension whose name and ID are the same string, with the metrics text
     * stored under a single "metrics" key.
     */
    public static Extension buildBehavioralBioRequest(String metrics) {
        Extension metricsExtension = new Extension();
        metricsExtension.setName("usdk.behavioral-bio");
        metricsExtension.setId("usdk.behavioral-bio");
        metricsExtension.setCriticalityIndicator(Boolean.FALSE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("metrics", metrics);
        metricsExtension.setData(map);
        return metricsExtension;
    }

    public static Extension buildStrongCustomerAuthRequest(String registrationId,
                                                           String credential) {
        Extension sdkExtension = new Extension();
        sdkExtension.setName("usdk.strong-customer-auth");
        sdkExtension.setId("usdk.strong-customer-auth");
        sdkExtension.setCriticalityIndicator(Boolean.FALSE);

        // The data nests as webauthn → registration → registrationId and credential. The
        // credential string is parsed by the shared Gson as a Map before nesting.
        Map<String, Object> registration = new HashMap<>();
        registration.put("registrationId", registrationId);
        // Gson throws on credential text that is not valid JSON, and that exception propagates to
        // the caller.
        registration.put("credential", SdkUtils.getGson().fromJson(credential, Map.class));

        Map<String, Object> webauthn = new HashMap<>();
        webauthn.put("registration", registration);

        HashMap<String, Object> data = new HashMap<>();
        data.put("webauthn", webauthn);
        sdkExtension.setData(data);

        return sdkExtension;
    }

    /**
     * Returns the first extension whose ID equals the fixed identifier, ignoring case. A null
     * list, or a list with no match, gives null.
     */
    public static Extension findApplicationByAid(List<Extension> extensions) {
        if (extensions != null) {
            for (Extension extension : extensions) {
                if ("A000000802-004".equalsIgnoreCase(extension.getId())) {
                    return extension;
                }
            }
        }
        return null;
    }

}
