/*
 * Sets the link URI on a ContentInfo builder, changing the builder in place.
 */
package app.compat.api;

public final class ContentInfoApi {
    public static void setLinkUri(android.view.ContentInfo.Builder builder, android.net.Uri uri) {
        builder.setLinkUri(uri);
    }
}
