/*
 * A ConcatKDF whose derivation inputs are set once through setters and then reused for every
 * deriveKey call. All setters must run before the first derivation. A byte-array field that was
 * never set stays null and goes to composeOtherInfo as null.
 */
package com.brirara.android;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.impl.ConcatKDF;

import javax.crypto.SecretKey;

class PresetKeyDeriver extends ConcatKDF {
    private byte[] algorithmId;
    private byte[] apu;
    private byte[] apv;
    /**
     * The length of the derived key in bits. It stays 0 until setKeyLength is called;
     * EcdhKeyAgreement sets it to 128.
     */
    private int keyLength;
    private byte[] suppPrivInfo;
    private byte[] suppPubInfo;

    // The passed parameters are ignored; the preset ones are used instead.
    @Override
    public SecretKey deriveKey(SecretKey secretKey, int keyLengthArg, byte[] info1, byte[] info2, byte[] info3, byte[] info4, byte[] info5) throws JOSEException {
        // The other-info block is rebuilt on each call from the stored fields in the order apu,
        // algorithm ID, apv, suppPubInfo, suppPrivInfo.
        return deriveKey(secretKey, this.keyLength, ConcatKDF.composeOtherInfo(this.apu, this.algorithmId, this.apv, this.suppPubInfo, this.suppPrivInfo));
    }

    public PresetKeyDeriver(String hashAlgorithm) {
        super(hashAlgorithm);
    }

    public void setKeyLength(int keyLength) {
        this.keyLength = keyLength;
    }

    public void setAlgorithmId(byte[] algorithmId) {
        this.algorithmId = algorithmId;
    }

    public void setApu(byte[] apu) {
        this.apu = apu;
    }

    public void setApv(byte[] apv) {
        this.apv = apv;
    }

    public void setSuppPubInfo(byte[] suppPubInfo) {
        this.suppPubInfo = suppPubInfo;
    }

    public void setSuppPrivInfo(byte[] suppPrivInfo) {
        this.suppPrivInfo = suppPrivInfo;
    }
}
