/*
 * Creates RenderNodes and window-insets builders and sets single view or node properties. The
 * methods are independent static calls.
 */
package app.compat.api;

import android.content.Context;
import android.graphics.RenderNode;
import android.util.AttributeSet;
import android.view.View;

public final class RenderNodeApi {
    public static RenderNode createRenderNode() {
        // Every node made here carries the same debug name.
        return new RenderNode("Compose");
    }
    
    public static void setPivotX(RenderNode renderNode, float x) {
        renderNode.setPivotX(x);
    }
    
    public static android.view.WindowInsets.Builder createWindowInsetsBuilder() {
        return new android.view.WindowInsets.Builder();
    }
    
    public static void setForceDarkAllowed(View view) {
        // Always opts the view out of forced dark; no argument can turn it back on.
        view.setForceDarkAllowed(false);
    }
    
    public static void saveAttributeDataForStyleable(androidx.viewpager2.widget.ViewPager2 viewPager2, Context context, int[] attrs, AttributeSet attributeSet, android.content.res.TypedArray ta) {
        // Both the default style attribute and the default style resource are passed as 0.
        viewPager2.saveAttributeDataForStyleable(context, attrs, attributeSet, ta, 0, 0);
    }
}
