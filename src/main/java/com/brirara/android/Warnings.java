/*
 * Lists five SDK warning codes, each with a string resource for its message and a severity; SW04
 * is MEDIUM and the others are HIGH.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import org.emvco.threeds.core.Warning;

enum Warnings {
    SW01("SW01", R.string.threeds_device_jailbroken_warning, Warning.Severity.HIGH),
    SW02("SW02", R.string.threeds_sdk_integrity_tampered_warning, Warning.Severity.HIGH),
    SW03("SW03", R.string.threeds_emulator_used_warning, Warning.Severity.HIGH),
    SW04("SW04", R.string.threeds_debugger_attached_warning, Warning.Severity.MEDIUM),
    SW05("SW05", R.string.threeds_os_not_supported_warning, Warning.Severity.HIGH);

    String id;
    int messageId;
    Warning.Severity severity;

    /**
     * messageId is an R.string resource id, not text, so it needs a Context to become a readable
     * message.
     */
    private Warnings(String str, int i, Warning.Severity severity) {
        this.id = str;
        this.messageId = i;
        this.severity = severity;
    }

    public String getId() {
        return this.id;
    }

    public int getMessageId() {
        return this.messageId;
    }

    public Warning.Severity getSeverity() {
        return this.severity;
    }
}
