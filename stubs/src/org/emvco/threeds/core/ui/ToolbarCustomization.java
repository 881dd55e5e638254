package org.emvco.threeds.core.ui;

/**
 * Stand-in for the EMVCo 3DS SDK API's toolbar customization (not served).
 */
public class ToolbarCustomization extends Customization {
    private String backgroundColor;
    private String headerText;
    private String buttonText;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getButtonText() {
        return buttonText;
    }
}
