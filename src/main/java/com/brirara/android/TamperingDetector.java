/*
 * Detects changes to the SDK's own code by fingerprinting member names in its package. isTampered
 * finds the package's classes, drops one class and any that cannot be loaded, collects sorted
 * method and field names, and hashes them with SHA-256. The first run for a given key stores the
 * hash in shared preferences and reports no tampering. Later runs compare against it, and any
 * exception counts as tampered.
 */
package com.brirara.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class TamperingDetector {
    private static final String TAG = "Q";

    private String getResultKey() {
        // The key includes the API level, so after an OS upgrade the first run stores a new
        // baseline instead of comparing.
        return "tamperingDetectionResult-6.6.71-" + Build.VERSION.SDK_INT;
    }

    private String concatenate(List<String> list) {
        StringBuilder result = new StringBuilder();
        for (String element : list) {
            result.append(element);
        }
        return result.toString();
    }

    /**
     * Skips resource classes (names containing ".R$") and outer-instance fields containing
     * "this$", and records entries as "ClassName.fieldName".
     */
    private List<String> collectFieldNames(Set<String> classNames, ClassLoader loader) throws ClassNotFoundException {
        List<String> fields = new ArrayList<>();
        for (String className : classNames) {
            Class<?> clazz = loader.loadClass(className);
            if (!clazz.getName().contains(".R$")) {
                for (Field field : clazz.getDeclaredFields()) {
                    if (!field.getName().contains("this$")) {
                        fields.add(clazz.getName() + "." + field.getName());
                    }
                }
            }
        }
        return fields;
    }

    /**
     * Compares a hash of the package's method and field names with the one stored on first run.
     */
    public boolean isTampered(Context context) {
        boolean tampered = false;
        try {
            DexClassFinder finder = new DexClassFinder();
            Set<String> classNames = finder.findClasses(context, TamperingDetector.class.getPackage().getName());
            // Removed before hashing, so changes to this class do not alter the hash.
            classNames.remove(ChallengeWebViewClient.class.getCanonicalName());
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            removeUnloadable(classNames, loader);
            List<String> methodNames = collectMethodNames(classNames, loader);
            // Sorting makes the hash independent of the order in which the set and reflection
            // return names.
            Collections.sort(methodNames);
            List<String> fieldNames = collectFieldNames(classNames, loader);
            Collections.sort(fieldNames);
            // Method names, then field names, are joined with no separator: ["a.B.x", "a.B.y"]
            // becomes "a.B.xa.B.y" before hashing.
            String sha256 = EncodingUtils.toHex(sha256(concatenate(methodNames) + concatenate(fieldNames)));
            String resultKey = getResultKey();
            SharedPreferences preferences = SdkUtils.getPreferences(context);
            String storedResult = preferences.getString(resultKey, null);
            // No baseline yet: store this hash and report untampered.
            if (storedResult == null) {
                preferences.edit().putString(resultKey, sha256).apply();
                return false;
            }
            if (!sha256.equals(storedResult)) {
                tampered = true;
            }
            return tampered;
        } catch (Exception e) {
            Log.e(TAG, "Can not make tampering checks. In this case tampered status considered as 'tampered'", e);
            return true;
        }
    }

    private byte[] sha256(String text) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.reset();
        // Encodes with the platform default charset.
        return digest.digest(text.getBytes());
    }

    public TamperingDetector() {
    }

    private List<String> collectMethodNames(Set<String> classNames, ClassLoader loader) throws ClassNotFoundException {
        List<String> methodNames = new ArrayList<>();
        for (String className : classNames) {
            Class<?> clazz = loader.loadClass(className);
            for (Method method : clazz.getDeclaredMethods()) {
                // Skips synthetic access$ accessor methods.
                if (!method.getName().startsWith("access$")) {
                    methodNames.add(clazz.getName() + "." + method.getName());
                }
            }
        }
        return methodNames;
    }

    /**
     * Collects failures in a separate set and removes them after the loop, since removing from a
     * HashSet while iterating it throws ConcurrentModificationException.
     */
    private void removeUnloadable(Set<String> classNames, ClassLoader loader) {
        Set<String> removedClasses = new HashSet<>();
        for (String className : classNames) {
            try {
                loader.loadClass(className);
            } catch (ClassNotFoundException e) {
                Log.d(TAG, "Removed from tampering detection: " + className);
                removedClasses.add(className);
            }
        }
        classNames.removeAll(removedClasses);
    }
}
