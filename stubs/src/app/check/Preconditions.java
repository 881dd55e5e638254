/* Stand-in for an outside name: Glide's Preconditions under a renamed package; hands on to Glide's own. */
package app.check;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T arg, String message) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(arg, message);
    }
}
