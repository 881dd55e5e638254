package org.emvco.threeds.core.ui;

/**
 * Stand-in for the EMVCo 3DS SDK API's button types (not served): the buttons the bundled SDK styles.
 */
public enum ButtonType {
    SUBMIT, CONTINUE, CANCEL, RESEND
}
