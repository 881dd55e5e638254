/* Stand-in for an outside name: Glide's Key (com.bumptech.glide.load.Key) under a renamed package, its digest method
   named updateDigest; a key here is Glide's own Key (updateDiskCacheKey hands on to updateDigest), so Glide's caches take it. */
package app.load;

import java.security.MessageDigest;

public interface Key extends com.bumptech.glide.load.Key {

    void updateDigest(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}
