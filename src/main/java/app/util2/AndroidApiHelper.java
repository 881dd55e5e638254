/*
 * Static wrappers, each making at most one platform or JDK call, with no shared state; prepare and
 * preload do nothing.
 */
package app.util2;

/**
 * Helper to isolate Android framework calls that differ across API levels.
 */
public final class AndroidApiHelper {

    public static void prepare() {
        // No-op.
    }

    public static void preload() {
        // No-op.
    }

    public static void registerExportedReceiver(com.belrelin.codigo.entry.main.MainActivity activity,
                                          android.content.BroadcastReceiver receiver,
                                          android.content.IntentFilter filter) {
        // The third argument is the flags parameter of registerReceiver, passed as a literal.
        activity.registerReceiver(receiver, filter, 2);
    }

    public static void disableOutColorSpace(android.graphics.BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void enableUnbufferedIoDetection(android.os.StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void redirectProcessOutput(ProcessBuilder pb, ProcessBuilder.Redirect redirect) {
        pb.redirectOutput(redirect);
    }

    public static int argbColor(float alpha) {
        // Float overload of Color.argb: channels run from 0 to 1 and red, green and blue are 0, so
        // 0.5f gives half-transparent black.
        return android.graphics.Color.argb(alpha, 0f, 0f, 0f);
    }

    public static android.app.NotificationChannel createFallbackChannel(String channelName) {
        // Uses default importance; the channel takes effect only after it is registered through
        // NotificationManager.createNotificationChannel.
        return new android.app.NotificationChannel(
            "fcm_fallback_notification_channel",
            channelName,
            android.app.NotificationManager.IMPORTANCE_DEFAULT
        );
    }

}
