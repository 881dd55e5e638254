/*
 * Encodes an object into a byte stream. encode builds a fresh ProtobufDataEncoderContext over the
 * caller's stream and the three encoder sources, then takes the entry for the value's runtime
 * class from context.b and hands it the value and context. A null value writes nothing, and a
 * class with no entry throws EncodingException. Builder collects encoders by class.
 */
package app.encoding;

import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

import config.ObjectEncoderConfig;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Encodes objects as protobuf binary.
 * */
public final class ProtoEncoder {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    /**
     * Handed to every context that encode creates.
     */
    public final ObjectEncoder<Object> fallbackEncoder;

    public ProtoEncoder(Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /** Encodes a non-null object and writes it to an output stream. */
    public final void encode(Object value, ByteArrayOutputStream stream) throws IOException {
        ProtobufDataEncoderContext context = new ProtobufDataEncoderContext(stream, objectEncoders, valueEncoders, fallbackEncoder);
        // Null returns with the stream untouched.
        if (value != null) {
            Encoder encoder = (ObjectEncoder<?>) context.b.get(value.getClass());
            if (encoder == null) {
                throw new EncodingException("No encoder for " + String.valueOf(value.getClass()));
            }
            encoder.encode(value, context);
        }
    }

    public static final class Builder implements ObjectEncoderConfig<Builder>
    {
        public final HashMap objectEncoders;
        public final HashMap valueEncoders;
        public final ThrowingEncoder fallbackEncoder;
        public final static ThrowingEncoder DEFAULT_FALLBACK = new ThrowingEncoder();

        public Builder() {
            this.objectEncoders = new HashMap();
            this.valueEncoders = new HashMap();
            this.fallbackEncoder = DEFAULT_FALLBACK;
        }

        /**
         * Putting the class as an object encoder removes any value encoder under it, so one class
         * has one kind. A repeat call replaces the earlier encoder; returns this for chaining.
         */
        public final ObjectEncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
            this.objectEncoders.put(type, encoder);
            this.valueEncoders.remove(type);
            return this;
        }
    }
}
