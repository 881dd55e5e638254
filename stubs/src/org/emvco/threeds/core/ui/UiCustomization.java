package org.emvco.threeds.core.ui;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the EMVCo 3DS SDK API's UI customization (not served): the parts the app hands the
 * SDK, one button customization per button type, and an optional theme (a style resource id).
 */
public class UiCustomization {
    private final Map<ButtonType, ButtonCustomization> buttonCustomizations = new EnumMap<>(ButtonType.class);
    private LabelCustomization labelCustomization;
    private TextBoxCustomization textBoxCustomization;
    private ToolbarCustomization toolbarCustomization;
    private Integer theme;

    public ButtonCustomization getButtonCustomization(ButtonType type) {
        return buttonCustomizations.get(type);
    }

    public void setButtonCustomization(ButtonCustomization buttonCustomization, ButtonType type) {
        buttonCustomizations.put(type, buttonCustomization);
    }

    public LabelCustomization getLabelCustomization() {
        return labelCustomization;
    }

    public void setLabelCustomization(LabelCustomization labelCustomization) {
        this.labelCustomization = labelCustomization;
    }

    public TextBoxCustomization getTextBoxCustomization() {
        return textBoxCustomization;
    }

    public void setTextBoxCustomization(TextBoxCustomization textBoxCustomization) {
        this.textBoxCustomization = textBoxCustomization;
    }

    public ToolbarCustomization getToolbarCustomization() {
        return toolbarCustomization;
    }

    public void setToolbarCustomization(ToolbarCustomization toolbarCustomization) {
        this.toolbarCustomization = toolbarCustomization;
    }

    public Integer getTheme() {
        return theme;
    }

    public void setTheme(Integer theme) {
        this.theme = theme;
    }
}
