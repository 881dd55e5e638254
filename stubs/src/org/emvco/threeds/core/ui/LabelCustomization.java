package org.emvco.threeds.core.ui;

/**
 * Stand-in for the EMVCo 3DS SDK API's label customization (not served): body text and headings.
 */
public class LabelCustomization extends Customization {
    private String headingTextFontName;
    private String headingTextColor;
    private int headingTextFontSize;

    public String getHeadingTextFontName() {
        return headingTextFontName;
    }

    public String getHeadingTextColor() {
        return headingTextColor;
    }

    public int getHeadingTextFontSize() {
        return headingTextFontSize;
    }
}
