package te;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.impl.ConcatKDF;

import javax.crypto.SecretKey;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package te): hands on to com.nimbusds (nimbus-jose-jwt). ConcatKDF (NIST SP 800-56A concatenation key derivation). */
public class EcdhKeyDeriver {
    private final String hashAlgorithm;

    public EcdhKeyDeriver(String hashAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
    }

    public SecretKey deriveKey(SecretKey sharedSecret, int keyLength, byte[] algorithmId, byte[] partyUInfo, byte[] partyVInfo, byte[] suppPubInfo, byte[] suppPrivInfo) throws CryptoFailureException {
        try {
            return new ConcatKDF(hashAlgorithm).deriveKey(sharedSecret, keyLength, algorithmId, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo);
        } catch (JOSEException e) {
            throw new CryptoFailureException(e.getMessage(), e);
        }
    }

    public SecretKey deriveKeyWithOtherInfo(SecretKey sharedSecret, int keyLength, byte[] otherInfo) throws CryptoFailureException {
        try {
            return new ConcatKDF(hashAlgorithm).deriveKey(sharedSecret, keyLength, otherInfo);
        } catch (JOSEException e) {
            throw new CryptoFailureException(e.getMessage(), e);
        }
    }

    /** This deriver as a ConcatKDF, for Nimbus's ECDH key derivation. */
    public ConcatKDF toNimbus() {
        return new ConcatKDF(hashAlgorithm) {
            @Override
            public SecretKey deriveKey(SecretKey sharedSecret, int keyLength, byte[] algorithmId, byte[] partyUInfo, byte[] partyVInfo, byte[] suppPubInfo, byte[] suppPrivInfo) throws JOSEException {
                try {
                    return EcdhKeyDeriver.this.deriveKey(sharedSecret, keyLength, algorithmId, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo);
                } catch (CryptoFailureException e) {
                    throw new JOSEException(e.getMessage(), e);
                }
            }

            @Override
            public SecretKey deriveKey(SecretKey sharedSecret, int keyLength, byte[] algorithmId, byte[] partyUInfo, byte[] partyVInfo, byte[] suppPubInfo, byte[] suppPrivInfo, byte[] tag) throws JOSEException {
                return deriveKey(sharedSecret, keyLength, algorithmId, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo);
            }
        };
    }

    public static byte[] composeOtherInfo(byte[] algorithmId, byte[] partyUInfo, byte[] partyVInfo, byte[] suppPubInfo, byte[] suppPrivInfo) {
        return ConcatKDF.composeOtherInfo(algorithmId, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo);
    }

    public static byte[] encodeString(String data) {
        return ConcatKDF.encodeStringData(data);
    }

    public static byte[] encodeBase64Url(Base64UrlBytes data) {
        return ConcatKDF.encodeDataWithLength(data == null ? null : data.nimbus);
    }

    public static byte[] encodeBytes(byte[] data) {
        return ConcatKDF.encodeDataWithLength(data);
    }

    public static byte[] encodeInt(int data) {
        return ConcatKDF.encodeIntData(data);
    }

    public static byte[] encodeNoData() {
        return ConcatKDF.encodeNoData();
    }
}
