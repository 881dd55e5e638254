/*
 * Stateless static wrappers for RenderNode properties, blend-mode color filters, window-insets
 * builders, notification delegation and executor-based service binding. Each method forwards to
 * exactly one framework call.
 */
package app.compat.api;

import android.content.Context;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;

public final class GraphicsApiHelper {
    public static BlendModeColorFilter createBlendModeColorFilter(int color, android.graphics.BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }
    
    public static void setNotificationDelegate(android.app.NotificationManager notificationManager) {
        // Hands notification posting to a fixed package name;
        // RenderNodeCompatHelper.clearNotificationDelegate undoes this by passing null.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }
    
    public static void setHasOverlappingRendering(RenderNode renderNode) {
        // Always passes true; this method has no way to turn overlapping rendering off.
        renderNode.setHasOverlappingRendering(true);
    }
    
    public static void setClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }
    
    public static android.view.WindowInsets.Builder createWindowInsetsBuilderFrom(android.view.WindowInsets windowInsets) {
        return new android.view.WindowInsets.Builder(windowInsets);
    }
    
    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }
    
    public static boolean bindServiceWithExecutor(int flags, Context context, android.content.Intent intent, android.content.ServiceConnection serviceConnection, java.util.concurrent.Executor executor) {
        // This wrapper takes flags first, but the framework overload expects intent, flags,
        // executor, then connection. The boolean result reports whether binding was started.
        return context.bindService(intent, flags, executor, serviceConnection);
    }
    
    public static void offsetTopAndBottom(RenderNode renderNode, int offset) {
        renderNode.offsetTopAndBottom(offset);
    }
}
