/*
 * Stateless wrappers that set single RenderNode and insets-builder properties and clear the
 * notification delegate.
 */
package app.compat.api;

import android.graphics.RenderNode;

public final class RenderNodeCompatHelper {
    public static void setUseCompositingLayer(RenderNode renderNode) {
        // Turns the compositing layer off and passes no Paint;
        // RenderNodeEffectsApi.enableCompositingLayer is the matching call that passes true.
        renderNode.setUseCompositingLayer(false, null);
    }
    
    public static void setTranslationY(RenderNode renderNode, float y) {
        renderNode.setTranslationY(y);
    }
    
    public static void setSystemWindowInsets(android.view.WindowInsets.Builder builder, android.graphics.Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets);
    }
    
    public static void clearNotificationDelegate(android.app.NotificationManager notificationManager) {
        // Null removes any delegate set earlier, for example by
        // GraphicsApiHelper.setNotificationDelegate.
        notificationManager.setNotificationDelegate(null);
    }
    
    public static void offsetLeftAndRight(RenderNode renderNode, int offset) {
        renderNode.offsetLeftAndRight(offset);
    }
    
    public static void noOp() {
    }
}
