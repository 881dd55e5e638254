/*
 * Lists the names of classes in the app's dex files that start with a given prefix, ignoring case.
 * findClasses reads the private pathList and dexElements fields of the context's
 * BaseDexClassLoader by reflection, then passes each element to listMatchingEntries, which reads
 * that element's dexFile field. Any failure along the way surfaces as ClassScanException.
 */
package com.brirara.android;

import android.content.Context;

import dalvik.system.BaseDexClassLoader;
import dalvik.system.DexFile;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class DexClassFinder {

    private List<String> listMatchingEntries(String className, Object dexPathElement)
            throws IllegalAccessException, NoSuchFieldException {
        final List<String> entries = new ArrayList<>();

        Field dexFileField = dexPathElement.getClass().getDeclaredField("dexFile");
        dexFileField.setAccessible(true);
        Object dexFile = dexFileField.get(dexPathElement);

        // An element with a null dexFile adds nothing.
        if (dexFile != null) {
            for (String entry : Collections.list(((DexFile) dexFile).entries())) {
                // This is a plain prefix test, so "com.a" also matches "com.ab.X".
                if (entry.toLowerCase().startsWith(className.toLowerCase())) {
                    entries.add(entry);
                }
            }
        }

        return entries;
    }

    public Set<String> findClasses(Context appContext, String packageName) {
        Set<String> classesInPackage = new HashSet<>();

        ClassLoader classLoader = appContext.getClassLoader();
        try {
            // Get the 'pathList' field in the BaseDexClassLoader via reflection.
            Field pathListField = BaseDexClassLoader.class.getDeclaredField("pathList");
            pathListField.setAccessible(true);
            Object pathList = pathListField.get(classLoader);

            // Get the 'dexElements' field in the other 'pathList' class via reflection.
            Field dexElements = pathList.getClass().getDeclaredField("dexElements");
            dexElements.setAccessible(true);
            Object[] dexedFiles = (Object[]) dexElements.get(pathList);

            for (Object dexedFile : dexedFiles) {
                // The result is a set, so a class listed in more than one element appears only
                // once.
                classesInPackage.addAll(listMatchingEntries(packageName, dexedFile));
            }

            return classesInPackage;
        } catch (Exception e) {
            // Reflection failures, including a class loader that is not a BaseDexClassLoader, are
            // wrapped in this unchecked exception.
            throw new ClassScanException(e);
        }
    }

    public static class ClassScanException extends RuntimeException {
        public ClassScanException(Exception e) {
            super(e);
        }
    }
}
