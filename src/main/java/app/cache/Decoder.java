/*
 * Decoders yield a result through a continuation, and each Factory makes one decoder for a given
 * source and options.
 */
package app.cache;

import coil.request.Options;

import kotlin.coroutines.Continuation;

public interface Decoder {
    Object decode(Continuation<? super ImageKeyBase> continuation);

    public interface Factory<T> {
        Decoder create(Object source, Options options);
    }
}
