/*
 * Describes one directory server; its logo comes either as a resource id, leaving the bitmap null,
 * or as a bitmap, with resource id 0.
 */
package org.emvco.threeds.core;

import android.graphics.Bitmap;

/** Stand-in for the EMVCo 3-D Secure SDK API (org.emvco.threeds.core, not served): only what the bundled SDK (com.brirara.android) uses. */
public class DirectoryServer {
    private final String id;
    private final String keyId;
    private final String dsPublicKey;
    private final String caCertificatePem;
    private final String providerName;
    private final int dsLogoResourceId;
    private Bitmap dsLogo;

    public DirectoryServer(String id, String keyId, String dsPublicKey, String caCertificatePem, String providerName, int dsLogoResourceId) {
        this.id = id;
        this.keyId = keyId;
        this.dsPublicKey = dsPublicKey;
        this.caCertificatePem = caCertificatePem;
        this.providerName = providerName;
        this.dsLogoResourceId = dsLogoResourceId;
    }

    public DirectoryServer(String id, String keyId, String dsPublicKey, String caCertificatePem, String providerName, Bitmap dsLogo) {
        this(id, keyId, dsPublicKey, caCertificatePem, providerName, 0);
        this.dsLogo = dsLogo;
    }

    public String getId() {
        return id;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getDsPublicKey() {
        return dsPublicKey;
    }

    public String getCaCertificatePem() {
        return caCertificatePem;
    }

    public String getProviderName() {
        return providerName;
    }

    public Bitmap getDsLogo() {
        return dsLogo;
    }

    public int getDsLogoResourceId() {
        return dsLogoResourceId;
    }
}
