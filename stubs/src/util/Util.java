/* Stand-in for an outside name: Glide's Util under a renamed package; hands on to Glide's own. */
package util;

import android.graphics.Bitmap;

public final class Util {

    private Util() {
    }

    public static int getBitmapByteSize(Bitmap bitmap) {
        return com.bumptech.glide.util.Util.getBitmapByteSize(bitmap);
    }
}
