package org.emvco.threeds.core.ui;

/**
 * Stand-in for the EMVCo 3DS SDK API's button customization (not served).
 */
public class ButtonCustomization extends Customization {
    private String backgroundColor;
    private int cornerRadius;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }
}
