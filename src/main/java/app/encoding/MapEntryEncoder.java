/*
 * Encodes one map entry as two fields, the key under the descriptor ProtobufDataEncoderContext.g
 * and the value under .h, leaving both writes to the context.
 */
package app.encoding;

import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

/** Used to encode basic Map&lt;K, V&gt;.
 * */
public final class MapEntryEncoder implements ObjectEncoder<Map.Entry<Object, Object>> {
    public final void encode(Map.Entry<Object, Object> entry, ObjectEncoderContext context) throws IOException {
        context.add(ProtobufDataEncoderContext.g, entry.getKey());
        context.add(ProtobufDataEncoderContext.h, entry.getValue());
    }

}
