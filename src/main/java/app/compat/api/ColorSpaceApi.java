/*
 * Static wrappers for color-space, canvas, bitmap-decoding and notification-channel calls. Each
 * forwards its arguments, or fixed values, to one framework call and keeps no state.
 */
package app.compat.api;

import android.app.NotificationChannel;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

import app.adapters.DoubleFunctionAdapter;

public final class ColorSpaceApi {
    public static float getMaxValue(ColorSpace colorSpace) {
        // Component index 0 is the first channel, so the maximum returned applies to that
        // component only.
        return colorSpace.getMaxValue(0);
    }
    
    public static android.app.NotificationChannel createNotificationChannel(String id, CharSequence name) {
        // Importance is fixed at 3 for every channel made here; only the id and name vary.
        return new NotificationChannel(id, name, 3);
    }
    
    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }
    
    public static ColorSpace.Rgb createRgbColorSpace(String name, float[] primaries, float[] whitePoint, DoubleFunctionAdapter oetf, DoubleFunctionAdapter eotf, float min, float max) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max);
    }
    
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // Setting it to null removes any earlier preference on this Options object.
        options.inPreferredColorSpace = null;
    }
    
    public static android.app.NotificationChannel createDebugNotificationChannel() {
        // Both id and name are fixed, and importance is 4, one above the channels made by
        // createNotificationChannel.
        return new NotificationChannel("ems_debug", "Zenvoto SDK Debug Messages", 4);
    }
}
