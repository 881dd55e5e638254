package org.emvco.threeds.core.ui;

/**
 * Stand-in for the EMVCo 3DS SDK API's text box customization (not served).
 */
public class TextBoxCustomization extends Customization {
    private int borderWidth;
    private String borderColor;
    private int cornerRadius;

    public int getBorderWidth() {
        return borderWidth;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }
}
