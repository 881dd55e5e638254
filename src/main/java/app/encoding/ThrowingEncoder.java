package app.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Fallback encoder, it doesn't write anything, just throws an exception
 */
public final class ThrowingEncoder implements ObjectEncoder<Object> {

    public final void encode(Object value, ObjectEncoderContext context) {
        // A null value fails with NullPointerException from getClass before this message is built.
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

}
