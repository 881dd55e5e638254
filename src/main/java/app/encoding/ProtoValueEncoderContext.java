/*
 * Lets a value encoder write exactly one value for a pending field. Each add checks and sets
 * valueWritten, then forwards the value, pendingName and the inline flag to the wrapped
 * ProtobufDataEncoderContext: strings through its i method, booleans through c as 1 or 0.
 */
package app.encoding;

import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtoValueEncoderContext implements ValueEncoderContext {
    /** Set once a value has been encoded; a second value is rejected. */
    public boolean valueWritten = false;
    /**
     * Passed unchanged to each protoWriter call.
     */
    public boolean inline = false;

    public final ProtobufDataEncoderContext protoWriter;
    /**
     * Starts null; both add methods pass it as the field descriptor.
     */
    public FieldDescriptor pendingName;

    public ProtoValueEncoderContext(ProtobufDataEncoderContext protoWriter) {
        this.pendingName = null;
        this.protoWriter = protoWriter;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        // A second add of either type throws EncodingException before anything reaches
        // protoWriter.
        if (valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            valueWritten = true;
            FieldDescriptor pendingName = this.pendingName;

            boolean inline = this.inline;
            protoWriter.i(pendingName, value, inline);
            return this;
        }
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        if (this.valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            valueWritten = true;
            FieldDescriptor pendingName = this.pendingName;
            boolean inline = this.inline;
            protoWriter.c(pendingName, value ? 1 : 0, inline);
            return this;
        }
    }

}
