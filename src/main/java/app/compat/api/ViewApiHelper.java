/*
 * Mixed stateless wrappers: RenderNode clipping, alpha and camera distance, typed asset opening,
 * the biometric credential option and saving styleable attribute data.
 */
package app.compat.api;

import android.content.Context;
import android.graphics.RenderNode;
import android.util.AttributeSet;

import java.io.FileNotFoundException;

public final class ViewApiHelper {
    public static void setClipToOutline(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }
    
    public static android.content.res.AssetFileDescriptor openTypedAssetFile(android.content.ContentResolver contentResolver, android.net.Uri uri, android.os.Bundle opts) throws FileNotFoundException {
        // Requests any image MIME type and passes no cancellation signal. Throws
        // FileNotFoundException when the content cannot be opened.
        return contentResolver.openTypedAssetFile(uri, "image/*", opts, null);
    }
    
    public static void setDeviceCredentialAllowed(android.hardware.biometrics.BiometricPrompt.Builder builder, boolean allowed) {
        // Changes the prompt builder in place.
        builder.setDeviceCredentialAllowed(allowed);
    }
    
    public static void setAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }
    
    public static void setCameraDistance(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }
    
    public static void saveCoordinatorAttributes(androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, android.content.res.TypedArray ta, int attrResId) {
        // Unlike RenderNodeApi's ViewPager2 variant, this takes the default style attribute from
        // the caller, while the style resource stays 0.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, ta, attrResId, 0);
    }
}
