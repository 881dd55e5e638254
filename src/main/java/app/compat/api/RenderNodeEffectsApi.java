/*
 * Sets translation, outline and compositing-layer state on a RenderNode, and mandatory gesture
 * insets on an insets builder, with one framework call each.
 */
package app.compat.api;

import android.graphics.Outline;
import android.graphics.RenderNode;

public final class RenderNodeEffectsApi {
    public static void setTranslationX(RenderNode renderNode, float x) {
        renderNode.setTranslationX(x);
    }
    
    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }
    
    public static void setMandatorySystemGestureInsets(android.view.WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
    
    public static void enableCompositingLayer(RenderNode renderNode) {
        // Pairs with RenderNodeCompatHelper.setUseCompositingLayer, which passes false; both pass
        // a null Paint.
        renderNode.setUseCompositingLayer(true, null);
    }
}
