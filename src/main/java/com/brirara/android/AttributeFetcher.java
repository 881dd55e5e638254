/*
 * fetchAttributes walks the fixed name list in order, skips excluded names, finds each reader by
 * reflection and wraps its result in an Attribute, giving one entry per name not excluded. The
 * readers are static methods taking a Context, and each returns a string, the SW ones a boolean
 * turned to text. The exclude list is the only state, set once in the constructor.
 */
package com.brirara.android;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.util.DisplayMetrics;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the device attributes sent as device data (EMVCo 3-D Secure names: C001 to C008 common
 * data, SW01 to SW05 security warnings as "true" or "false"). Each attribute is read by the method
 * of this class named after it, lower-case; attributes named in the exclude list are not read.
 */
class AttributeFetcher {
    /**
     * This order is the order of the returned list; each name needs a static method of its
     * lower-case name taking a Context, or fetchAttributes throws NoSuchMethodException.
     */
    private static final String[] NAMES = {"C001", "C002", "C003", "C004", "C005", "C006", "C008",
            "SW01", "SW02", "SW03", "SW04", "SW05"};

    private final List<String> excludedNames;

    public AttributeFetcher(Context context, List<String> excludedNames) {
        this.excludedNames = excludedNames;
    }

    /** A method that throws leaves its attribute without value (RE04). */
    public List<Attribute> fetchAttributes(Context context) throws NoSuchMethodException {
        List<Attribute> attributes = new ArrayList<>();
        for (String name : NAMES) {
            // A null exclude list excludes nothing.
            if (excludedNames != null && excludedNames.contains(name)) {
                continue;
            }
            // getDeclaredMethod also finds these package-private methods; a failed lookup is not
            // caught and ends the whole fetch.
            Method method = AttributeFetcher.class.getDeclaredMethod(name.toLowerCase(Locale.US), Context.class);
            Attribute attribute = new Attribute(name, AttrGatheringMethod.CONTEXT, method);
            Object value;
            try {
                // The receiver is null because every reader is static.
                value = method.invoke(null, context);
            } catch (Exception e) {
                value = null;
            }
            // A reader that throws, returns null or returns "" gets the no-value reason; "false"
            // from sw04 is kept as a value.
            attribute.value = value == null || "".equals(value)
                    ? new Attribute.Value(Attribute.Value.NoValueReason.VALUE_IS_NULL_OR_BLANK)
                    : new Attribute.Value(value);
            attributes.add(attribute);
        }
        return attributes;
    }

    static String c001(Context context) {
        return "Android";
    }

    static String c002(Context context) {
        return Build.MANUFACTURER + "||" + Build.MODEL;
    }

    static String c003(Context context) {
        return "Android " + Build.VERSION.RELEASE;
    }

    static String c004(Context context) {
        return Build.VERSION.RELEASE;
    }

    static String c005(Context context) {
        return Locale.getDefault().toLanguageTag();
    }

    static String c006(Context context) {
        return TimeZone.getDefault().getID();
    }

    static String c008(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    static String sw01(Context context) {
        return String.valueOf(new RootDetector().isRooted());
    }

    static String sw02(Context context) {
        return String.valueOf(new TamperingDetector().isTampered(context));
    }

    static String sw03(Context context) {
        return String.valueOf(EmulatorDetector.IS_EMULATOR);
    }

    static String sw04(Context context) {
        return String.valueOf(Debug.isDebuggerConnected());
    }

    static String sw05(Context context) {
        // True when the running SDK level is below KITKAT's: level 18 gives "true", level 19 gives
        // "false".
        return String.valueOf(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT);
    }
}
