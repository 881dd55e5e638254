/*
 * Glide cache key singleton that adds nothing to the disk cache digest, so it leaves any digest it
 * is fed into unchanged.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();


    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }

    private EmptySignature() {
    }
}
