/*
 * Glide cache key that wraps one non-null object and delegates equality, hashing and the disk
 * cache digest to it.
 */
package app.signature;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // Null is rejected up front because equals, hashCode and updateDiskCacheKey all dereference
        // object.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk key is built from the toString bytes in Key.CHARSET while equality uses equals,
        // so both must agree for the wrapped type to be cached consistently.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return this.object.equals(other.object);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
