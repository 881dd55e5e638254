/*
 * Performs JOSE key generation, encryption, decryption and signature checks. It makes ephemeral
 * P-256 key pairs as JWK JSON and encrypts a payload to a directory server key with RSA-OAEP or
 * ECDH-ES. It verifies a signed JWS against its x5c chain plus a CA certificate, and encrypts or
 * decrypts JWE messages with AES keys cut from a Concat KDF secret over ECDH. encryptPayload,
 * createEphemeralJwkPair, verifySignature, decryptJwe and encryptWithEcdh each insert the shared
 * static provider at the top of the JVM-wide provider list and remove the provider named "SC" in a
 * finally block.
 */
package com.brirara.android;

import android.util.Log;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.JWSVerifier;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.AESDecrypter;
import com.nimbusds.jose.crypto.AESEncrypter;
import com.nimbusds.jose.crypto.ECDSAVerifier;
import com.nimbusds.jose.crypto.RSAEncrypter;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jose.crypto.impl.ConcatKDF;
import com.nimbusds.jose.crypto.impl.ECDH;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.RSAKey;
import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jose.util.StandardCharset;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import javax.crypto.SecretKey;

import org.emvco.threeds.core.exceptions.InvalidInputException;
import org.json.JSONObject;

import core.JweCryptoProvider;
import core.PemCertificateParser;

final class MessageCrypto {

    /**
     * The name removeProvider removes; insertProvider adds the provider object, so the pair only
     * cancels out if that provider registers under this name.
     */
    private static final String SC_PROVIDER = "SC";
    /**
     * One instance is shared by every MessageCrypto and handed to the JOSE encrypters and the
     * decrypter as their JCA provider.
     */
    private static final JweCryptoProvider provider = new JweCryptoProvider();
    private static final TagLogger logger = new TagLogger(LoggerHolder.class);
    /**
     * Content encryption for every JWE this class builds: AES-128-CBC with HMAC-SHA-256.
     */
    private static final EncryptionMethod keyType = EncryptionMethod.A128CBC_HS256;

    /**
     * Returns the text between the first line break after "-----BEGIN" and "-----END", dropping
     * the header and footer lines; input without a BEGIN marker comes back unchanged. "-----BEGIN
     * CERTIFICATE-----\nABC\n-----END CERTIFICATE-----" gives "\nABC\n". A BEGIN line with no
     * newline after it, or a missing END marker, yields an index of -1 and substring throws.
     */
    private String extractPemBody(String pem) {

        if (!pem.contains("-----BEGIN")) {
            return pem;
        }

        return pem.substring(pem.indexOf("\n", pem.indexOf("-----BEGIN")), pem.indexOf("-----END"));
    }

    /**
     * Tries each registered provider in preference order, swallowing every failure, and returns
     * the first secp256r1 key pair produced; if none succeeds it throws.
     */
    private KeyPair generateEphemeralKeyPair() {
        for (Provider provider : Security.getProviders() ){
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", provider);
                generator.initialize(new ECGenParameterSpec("secp256r1"));
                return generator.generateKeyPair();
            } catch (Exception e) {
            }
        }

        throw new RuntimeException("Neither of security providers were able to generate ephemeral key!");
    }

    /**
     * Encrypts payloadStr into a compact JWE for the key in directoryPubKeyBytes. RSA keys use
     * RSA-OAEP; EC keys use ECDH-ES, with the caller's ephemeral JWK in the header and an
     * agreement that also takes transactionId. Any other key type returns null. The key id header
     * is set only when keyId passes StringUtil.isNotEmpty.
     */
    public String encryptPayload(String payloadStr, String transactionId, String keyId, byte[] directoryPubKeyBytes, byte[] ephemeralPublicKeyBytes) throws ParseException, JOSEException {
        try {
            insertProvider();
            // The bytes are decoded with the platform default charset; parsePublicKey throws a
            // RuntimeException when no supported format matches.
            final PublicKey directoryPublicKey = parsePublicKey(new String(directoryPubKeyBytes));
            JWEObject jweObject;

            if (directoryPublicKey instanceof RSAPublicKey) {
                JWEHeader.Builder builder = new JWEHeader.Builder(JWEAlgorithm.RSA_OAEP, keyType);
                if (StringUtil.isNotEmpty(keyId)) {
                    builder.keyID(keyId);
                }
                JWEHeader header = builder.build();
                Payload payload = new Payload(payloadStr);

                jweObject = new JWEObject(header, payload);
                RSAEncrypter encrypter = new RSAEncrypter((RSAPublicKey) directoryPublicKey);
                encrypter.getJCAContext().setProvider(provider);
                jweObject.encrypt(encrypter);
            } else if (directoryPublicKey instanceof ECPublicKey) {

                // Must hold an EC JWK, or the cast throws ClassCastException; only its public part
                // goes into the header, via toPublicJWK, so a d value in the input is not sent.
                final ECKey ephemeralPublicKey = (ECKey) JWK.parse(new String(ephemeralPublicKeyBytes));

                // Assemble JWE object with payload and header
                JWEHeader.Builder builder = new JWEHeader.Builder(JWEAlgorithm.ECDH_ES, keyType);
                builder.ephemeralPublicKey(ephemeralPublicKey.toPublicJWK());
                if (StringUtil.isNotEmpty(keyId)) {
                    builder.keyID(keyId);
                }
                JWEHeader header = builder.build();
                Payload payload = new Payload(payloadStr);

                jweObject = new JWEObject(header, payload);

                EcdhKeyAgreement ecdhKeyAgreement = new EcdhKeyAgreement(ephemeralPublicKey, (ECPublicKey) directoryPublicKey, transactionId);
                ecdhKeyAgreement.getJCAContext().setProvider(provider);
                jweObject.encrypt(ecdhKeyAgreement);
            } else {
                return null;
            }

            return jweObject.serialize();
        } finally {
            // Runs on success and on every exception, so the provider is removed even when
            // encryption fails.
            removeProvider();
        }
    }

    /**
     * Generates a P-256 key pair and returns two JWK JSON strings as bytes. The public one holds
     * the curve and the x and y coordinates; the private one holds the same plus d. decryptJwe and
     * encryptWithEcdh parse a private JWK in this form.
     */
    public ByteKeyPair createEphemeralJwkPair() {
        try {
            insertProvider();
            final KeyPair keyPair = generateEphemeralKeyPair();

            final ECKey.Builder publicKeyJwkBuilder = new ECKey.Builder(Curve.P_256, (ECPublicKey) keyPair.getPublic());
            final String pubKey = new JSONObject(publicKeyJwkBuilder.build().toJSONObject()).toString();

            final ECKey.Builder privateKeyJwkBuilder = new ECKey.Builder(Curve.P_256, (ECPublicKey) keyPair.getPublic());
            final ECPrivateKey privateKey = (ECPrivateKey) keyPair.getPrivate();
            if (privateKey != null) {

                // d is padded to the curve's field size, 256 bits for P-256, so S is always
                // written as 32 bytes even when its leading bytes are zero.
                final int fieldSizeBits = privateKey.getParams().getCurve().getField().getFieldSize();
                privateKeyJwkBuilder.d(ECKey.encodeCoordinate(fieldSizeBits, privateKey.getS()));
            }
            final String privKey = new JSONObject(privateKeyJwkBuilder.build().toJSONObject()).toString();

            return new ByteKeyPair(pubKey.getBytes(), privKey.getBytes());
        } finally {
            removeProvider();
        }
    }

    private void insertProvider() {
        // Position 1 is the most preferred slot; if a provider with the same name is already
        // installed, insertProviderAt leaves the list unchanged and returns -1.
        Security.insertProviderAt(provider, 1);
    }

    /**
     * Returns normally on success; any failure to extract, decode or parse the certificate becomes
     * an InvalidInputException carrying the input text.
     */
    public void validateX509Certificate(String x509FormatCertificate) {
        try {
            parseCertificate(new PemCertificateParser(extractPemBody(x509FormatCertificate)).toDerBytes());
        } catch (Exception e) {
            throw new InvalidInputException("X509 Certificate could not be parsed: " + x509FormatCertificate);
        }
    }

    /**
     * Accepts whatever parsePublicKey accepts, so PEM certificates and X.509 public keys pass as
     * well as JWKs; any failure becomes an InvalidInputException.
     */
    public void validateJwkPublicKey(String jwkFormatKey) {
        try {
            parsePublicKey(jwkFormatKey);
        } catch (Exception e) {
            throw new InvalidInputException("JWK public key could not be parsed: " + jwkFormatKey);
        }
    }

    /**
     * Verifies a compact JWS and returns its payload text. The chain comes from the x5c header,
     * with the CA from dsCaCertificatePem appended unless already present. Every certificate must
     * be inside its validity period now, and each must be signed by the next one in the list. The
     * payload signature is then checked with the first certificate's key. Every failure leaves as
     * a CryptoException whose cause is the original error.
     */
    public String verifySignature(final String acsSignedContentStr, final byte[] dsCaCertificatePem) {
        logger.debug("Entered verifySignature, acsSignedContentStr: '" + acsSignedContentStr + "', dsCaCertificatePem: '" + new String(dsCaCertificatePem) + "'");

        try {
            insertProvider();

            JWSObject jwsObject = JWSObject.parse(acsSignedContentStr);

            // An absent or empty x5c header rejects the JWS before any certificate is parsed.
            if (jwsObject.getHeader().getX509CertChain() == null || jwsObject.getHeader().getX509CertChain().size() < 1) {
                throw new CryptoException("No x5c certificates found in AcsSignedContent");
            }

            X509Certificate dsCaCert = this.parseCertificate(new PemCertificateParser(extractPemBody(new String(dsCaCertificatePem))).toDerBytes());
            ArrayList<X509Certificate> certChain = new ArrayList<>();

            X509Certificate cert;

            for (int i = 0; i < jwsObject.getHeader().getX509CertChain().size(); i++) {
                cert = parseCertificate(jwsObject.getHeader().getX509CertChain().get(i).decode());
                certChain.add(cert);
            }
            // contains relies on certificate equality, so the CA is appended only when no x5c
            // entry has the same encoding.
            if (!certChain.contains(dsCaCert)) {
                certChain.add(dsCaCert);
            }

            // One timestamp serves all certificates, and both bounds pass at equality: a
            // certificate fails only when now is strictly before notBefore or strictly after
            // notAfter.
            Date now = new Date();
            for (X509Certificate cert1 : certChain) {
                if (now.before(cert1.getNotBefore())) {
                    String msg = "Attempt to use certificate '" + cert1.getSerialNumber().toString() + "' before " + cert1.getNotBefore().toString();
                    Log.e("MSJWE", msg);
                    throw new CryptoException(msg);
                }

                if (now.after(cert1.getNotAfter())) {
                    String msg = "Attempt to use certificate '" + cert1.getSerialNumber().toString() + "' after " + cert1.getNotAfter().toString();
                    Log.e("MSJWE", msg);
                    throw new CryptoException(msg);
                }
            }

            // Check that the certificate chain is in order
            for (int i = 0; i < certChain.size() - 1; i++) {
                X509Certificate parent = certChain.get(i + 1);
                X509Certificate child = certChain.get(i);
                child.verify((PublicKey) parent.getPublicKey());
            }

            //We verify the payload with the first certificate in the list.
            cert = certChain.get(0);

            PublicKey publicKey = cert.getPublicKey();
            JWSVerifier verifier = null;
            // Only RSA and EC keys are supported; the IllegalArgumentException for any other type
            // is rewrapped by the catch below.
            if (publicKey instanceof RSAPublicKey) {
                verifier = new RSASSAVerifier((RSAPublicKey) publicKey);
            } else if (publicKey instanceof ECPublicKey) {
                verifier = new ECDSAVerifier((ECPublicKey) publicKey);
            } else {
                throw new IllegalArgumentException("Public key not supported, only RSAPublicKey and ECPublicKey allowed!");
            }

            boolean verified = jwsObject.verify(verifier);
            if (!verified) {
                throw new CryptoException("Failed to verify JWS");
            }

            Log.e("MSJWE", "Signature verified! Payload:" + jwsObject.getPayload().toString());

            return jwsObject.getPayload().toString();
        } catch (Exception e) {
            Log.e("MSJWE", "Failed to parse/verify the signature", e);
            throw new CryptoException("Failed to parse/verify the signature", e);
        } finally {
            removeProvider();
        }
    }

    /**
     * Decrypts a compact JWE. ECDH between sdkEphemeralPrivateKey and acsEphemeralPublicKey,
     * passed through deriveSharedSecret with transactionId, yields 32 bytes. This method uses the
     * second 16 as the AES key, while encryptWithEcdh uses the first 16.
     */
    public String decryptJwe(final byte[] jweBytes, final byte[] acsEphemeralPublicKey, final byte[] sdkEphemeralPrivateKey, final String transactionId) throws ParseException, JOSEException {
        try {
            insertProvider();

            final ECKey acsPublicJwk = ((ECKey) JWK.parse(new String(acsEphemeralPublicKey)));
            final ECPublicKey acsPublicKey = acsPublicJwk.toECPublicKey();

            final ECKey sdkPrivateJwk = ((ECKey) JWK.parse(new String(sdkEphemeralPrivateKey)));

            final ECPrivateKey sdkPrivateKey = sdkPrivateJwk.toECPrivateKey();

            final Key sharedECDHSecret = deriveSharedSecret(sdkPrivateKey, acsPublicKey, transactionId);

            // The decryption key is the second half of the derived secret
            final byte[] ecdhBytes = sharedECDHSecret.getEncoded();
            // For the 256-bit derived key getEncoded has 32 bytes, so startIndex and blockLength
            // are both 16, selecting bytes 16 to 31.
            final int startIndex = sharedECDHSecret.getEncoded().length / 2;
            final int blockLength = sharedECDHSecret.getEncoded().length / 2;
            final byte[] keyBytes = new byte[blockLength];
            System.arraycopy(ecdhBytes, startIndex, keyBytes, 0, blockLength);

            final JWEObject jweObject = JWEObject.parse(new String(jweBytes));
            // The JWE header's alg must be an AES mode this 16-byte key fits, or decrypt throws.
            AESDecrypter aesJweDecrypter = new AESDecrypter(keyBytes);
            aesJweDecrypter.getJCAContext().setProvider(provider);
            jweObject.decrypt(aesJweDecrypter);
            return jweObject.getPayload().toString();
        } finally {
            removeProvider();
        }
    }

    /**
     * Encrypts contentBytes into a compact JWE using A128KW key wrapping and A128CBC-HS256 content
     * encryption. The key is the first 16 bytes of the same derived secret that decryptJwe splits,
     * so the two methods never share a key for the same inputs. keyId is always written to the
     * header.
     */
    public String encryptWithEcdh(final byte[] contentBytes, final byte[] acsEphemeralPublicKey, final byte[] sdkEphemeralPrivateKey, final String keyId, final String transactionId) throws ParseException, JOSEException {
        try {
            insertProvider();

            final ECKey acsPublicJwk = ((ECKey) JWK.parse(new String(acsEphemeralPublicKey)));
            final ECPublicKey acsPublicKey = acsPublicJwk.toECPublicKey();

            final ECKey sdkPrivateJwk = ((ECKey) JWK.parse(new String(sdkEphemeralPrivateKey)));

            final ECPrivateKey sdkPrivateKey = sdkPrivateJwk.toECPrivateKey();

            final Key sharedECDHSecret = deriveSharedSecret(sdkPrivateKey, acsPublicKey, transactionId);

            // The encryption key is the first half of the derived secret
            final byte[] ecdhBytes = sharedECDHSecret.getEncoded();
            final int blockLength = sharedECDHSecret.getEncoded().length / 2;
            final byte[] keyBytes = new byte[blockLength];
            System.arraycopy(ecdhBytes, 0, keyBytes, 0, blockLength);

            // Assemble JWE object with payload and header
            JWEHeader.Builder builder = new JWEHeader.Builder(JWEAlgorithm.A128KW, keyType);
            builder.keyID(keyId);
            JWEHeader header = builder.build();
            Payload payload = new Payload(contentBytes);

            JWEObject jweObject = new JWEObject(header, payload);
            final AESEncrypter encrypter = new AESEncrypter(keyBytes);
            encrypter.getJCAContext().setProvider(provider);
            jweObject.encrypt(encrypter);

            return jweObject.serialize();
        } finally {
            removeProvider();
        }
    }

    /**
     * Tries formats in a fixed order. First a JWK: RSA or EC is converted directly, and any other
     * JWK type falls through. Then the text is stripped of PEM markers and decoded, read first as
     * a certificate whose public key is taken, then as an X.509 SubjectPublicKeyInfo for RSA, then
     * for EC. Each failure is only logged before the next attempt, and only when all fail is a
     * RuntimeException thrown.
     */
    private PublicKey parsePublicKey(String key) {

        //Try to parse it as the JWK
        try {
            JWK jwk = JWK.parse(key);

            if (jwk instanceof RSAKey) {
                RSAKey rsaJwk = (RSAKey) jwk;

                // Modulus and exponent are base64url-decoded as unsigned integers to build a
                // standard RSA public key.
                BigInteger modulus = rsaJwk.getModulus().decodeToBigInteger();
                BigInteger publicExponent = rsaJwk.getPublicExponent().decodeToBigInteger();

                RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulus, publicExponent);

                try {
                    return (RSAPublicKey) KeyFactory.getInstance("RSA")
                            .generatePublic(keySpec);
                } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
                    throw new JOSEException(e.getMessage(), e);
                }
            } else if (jwk instanceof ECKey) {
                ECKey ecJwk = (ECKey) jwk;
                return ecJwk.toECPublicKey();
            }
        } catch (Exception e) {
            Log.d("MSJWE", "DS Public Key is not in JWK format", e);
        }
        // Sits outside any try, so an exception while stripping markers or decoding reaches the
        // caller as is rather than as the final RuntimeException.
        byte[] der = new PemCertificateParser(extractPemBody(key)).toDerBytes();
        try {
            return parseCertificate(der).getPublicKey();
        } catch (Exception e) {
            Log.d("MSJWE", "DS Public Key is not in X509 format", e);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(der );
            try {
                KeyFactory rsa = KeyFactory.getInstance("RSA");
                return rsa.generatePublic(keySpec);
            } catch (Exception e1) {
                Log.d("MSJWE", "DS Public Key is not RSA key or is not in PEM format", e1);
                try {
                    return KeyFactory.getInstance("EC").generatePublic(keySpec);
                } catch (Exception e2) {
                    Log.d("MSJWE", "DS Public Key is not EC key or is not in PEM format", e2);
                    throw new RuntimeException("Can not parse directory server public key");
                }
            }
        }
    }

    /**
     * Rejects null or empty input, then asks each registered provider, by name, for an X.509
     * CertificateFactory. It returns the first result that is an X509Certificate with a public
     * key; providers without a factory, or that fail to parse, are skipped silently.
     */
    private X509Certificate parseCertificate(byte[] der) {
        if (der == null || der.length == 0) {
            throw new RuntimeException("Failed to parse certificate!");
        }

        for (Provider provider : Security.getProviders() ){
            try {
                CertificateFactory cf = CertificateFactory.getInstance("X.509", provider.getName());
                final InputStream input = new ByteArrayInputStream(der);
                final Certificate key = cf.generateCertificate(input);
                if (key instanceof X509Certificate && key.getPublicKey() != null) {
                    return (X509Certificate) key;
                }
            } catch (final Exception e) {
            }
        }
        throw new CryptoException("Neither of security providers were able to parse certificate!");
    }

    /**
     * Runs raw ECDH between the two keys, then Concat KDF with SHA-256 down to a 256-bit key.
     * AlgorithmID and PartyUInfo are empty, PartyVInfo is the length-prefixed UTF-8 bytes of
     * agreementPartyVInfo, and SuppPubInfo is 256. Both sides must use the same transaction id to
     * reach the same key, and a null id throws NullPointerException.
     */
    private SecretKey deriveSharedSecret(
            ECPrivateKey ecPrivateKey, ECPublicKey ecPublicKey,
            String agreementPartyVInfo
    ) throws JOSEException {
        final ConcatKDF deriver = new ConcatKDF("SHA-256");
        final SecretKey ecdhSecret = ECDH.deriveSharedSecret(ecPublicKey, ecPrivateKey, null);

        if (ecdhSecret == null) {
            throw new RuntimeException("Neither of security providers were able to generate ECDHSecret!");
        }

        final SecretKey keyEncryptionSecret = deriver.deriveKey(ecdhSecret,
                256,
                ConcatKDF.encodeStringData(null),
                ConcatKDF.encodeDataWithLength((Base64URL) null),
                ConcatKDF.encodeDataWithLength(Base64URL.encode(agreementPartyVInfo.getBytes(StandardCharset.UTF_8))),
                ConcatKDF.encodeIntData(256),
                ConcatKDF.encodeNoData());
        return keyEncryptionSecret;
    }

    private void removeProvider() {
        // Removal is by name; if no provider is named "SC", nothing changes.
        Security.removeProvider(SC_PROVIDER);
    }

    public MessageCrypto() {
    }

    /**
     * Unchecked exception for parse and verification failures; as an inner class it needs a
     * MessageCrypto instance to be created.
     */
    public class CryptoException extends RuntimeException {
        public CryptoException(String message) {
            super(message);
        }
        public CryptoException(String message, Throwable throwable) {
            super(message, throwable);
        }
    }
}
