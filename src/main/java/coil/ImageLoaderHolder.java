/*
 * Holds one static, settable ImageLoader reference and a singleton INSTANCE.
 */
package coil;

public final class ImageLoaderHolder {
    public static ImageLoader imageLoader;

    public static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();

    private ImageLoaderHolder() {
    }

}
