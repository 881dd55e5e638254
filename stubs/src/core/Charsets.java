package core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). StandardCharset. */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
