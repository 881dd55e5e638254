/*
 * Unrelated static wrappers that each set one field or make one framework call; they share no
 * state.
 */
package app.compat.api;

import android.content.Context;

public final class MiscApiHelper {
    public static android.app.NotificationChannel createAvailabilityNotificationChannel(String name) {
        // The channel id is fixed and importance is 4; only the visible name varies.
        return new android.app.NotificationChannel("com.google.android.gms.availability", name, 4);
    }
    
    public static void registerExportedReceiver(Context context, android.content.BroadcastReceiver receiver, android.content.IntentFilter filter) {
        context.registerReceiver(receiver, filter, 2);
    }
    
    public static void setConfigurationColorMode(android.content.res.Configuration configuration, int colorMode) {
        // Writes the field directly on the given Configuration, so the caller's object is changed.
        configuration.colorMode = colorMode;
    }
    
    public static void clearBitmapOutConfig(android.graphics.BitmapFactory.Options options) {
        options.outConfig = null;
    }
    
    public static void redirectProcessError(ProcessBuilder processBuilder, ProcessBuilder.Redirect redirect) {
        // The builder is changed in place, and the value returned by redirectError is dropped.
        processBuilder.redirectError(redirect);
    }
    
    public static void noOp() {
    }
}
