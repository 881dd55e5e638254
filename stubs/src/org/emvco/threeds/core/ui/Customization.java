package org.emvco.threeds.core.ui;

/**
 * Stand-in for the EMVCo 3DS SDK API's base UI customization (not served): the text font, color and
 * size that every part shares. Fields are read by the bundled SDK's getters and copied by Gson.
 */
public class Customization {
    private String textFontName;
    private String textColor;
    private int textFontSize;

    public String getTextFontName() {
        return textFontName;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getTextFontSize() {
        return textFontSize;
    }
}
