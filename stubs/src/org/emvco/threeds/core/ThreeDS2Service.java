package org.emvco.threeds.core;

import android.content.Context;

import java.util.List;

import org.emvco.threeds.core.ui.UiCustomization;

/** Stand-in for the EMVCo 3-D Secure SDK API (org.emvco.threeds.core, not served): only what the bundled SDK (com.brirara.android) uses. */
public interface ThreeDS2Service {
    void initialize(Context applicationContext, ConfigParameters configParameters, String locale, UiCustomization uiCustomization);

    Transaction createTransaction(String directoryServerID, String messageVersion);

    void cleanup(Context applicationContext);

    String getSDKVersion();

    List<Warning> getWarnings();

    List<String> getSDKProtocolVersions();

    void authenticate(AuthSpec spec, AuthCallback callback);
}
