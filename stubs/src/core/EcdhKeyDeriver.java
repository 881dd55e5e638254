package core;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). ConcatKDF. */
public class EcdhKeyDeriver extends te.EcdhKeyDeriver {
    public EcdhKeyDeriver(String hashAlgorithm) {
        super(hashAlgorithm);
    }

    public static byte[] encodeBytes(Base64UrlBytes data) {
        return encodeBase64Url(data);
    }

    public static byte[] encodeEmpty() {
        return encodeNoData();
    }
}
