/*
 * Deep-copies a UiCustomization by round-tripping each part through JSON with the shared Gson from
 * SdkUtils. The copy then shares no label, text box, button or toolbar objects with the caller's
 * instance. copy() builds an empty UiCustomization and fills in only the parts that are non-null
 * in the source, using the private helpers. The theme is carried over directly, not through JSON.
 */
package com.brirara.android;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.emvco.threeds.core.ui.ButtonCustomization;
import org.emvco.threeds.core.ui.ButtonType;
import org.emvco.threeds.core.ui.LabelCustomization;
import org.emvco.threeds.core.ui.TextBoxCustomization;
import org.emvco.threeds.core.ui.ToolbarCustomization;
import org.emvco.threeds.core.ui.UiCustomization;

import customization.ButtonCustomizationExtension;
import customization.LabelCustomizationExtension;
import customization.TextBoxCustomizationExtension;

final class CustomizationCopier {
    private static ButtonCustomization copyButtonCustomization(ButtonCustomization buttonCustomization) {
        Gson gson = SdkUtils.getGson();
        // Choosing the extension type keeps subclass fields. Deserializing as the base type would
        // build a plain ButtonCustomization, losing extension-only fields and the subclass type.
        Type t = (buttonCustomization instanceof ButtonCustomizationExtension)
            ? new TypeToken<ButtonCustomizationExtension>(){}.getType()
            : new TypeToken<ButtonCustomization>(){}.getType();
        // toJson(Object) serializes using the runtime class, so extension fields are written out
        // before being read back with the chosen type.
        return (ButtonCustomization) gson.fromJson(
            gson.toJson(buttonCustomization),
            t
        );
    }

    private static LabelCustomization copyLabelCustomization(LabelCustomization labelCustomization) {
        Gson gson = SdkUtils.getGson();
        Type t = (labelCustomization instanceof LabelCustomizationExtension)
            ? new TypeToken<LabelCustomizationExtension>(){}.getType()
            : new TypeToken<LabelCustomization>(){}.getType();
        return (LabelCustomization) gson.fromJson(
            gson.toJson(labelCustomization),
            t
        );
    }

    private static TextBoxCustomization copyTextBoxCustomization(TextBoxCustomization textBoxCustomization) {
        Gson gson = SdkUtils.getGson();
        Type t = (textBoxCustomization instanceof TextBoxCustomizationExtension)
            ? new TypeToken<TextBoxCustomizationExtension>(){}.getType()
            : new TypeToken<TextBoxCustomization>(){}.getType();
        return (TextBoxCustomization) gson.fromJson(
            gson.toJson(textBoxCustomization),
            t
        );
    }

    private static ToolbarCustomization copyToolbarCustomization(ToolbarCustomization toolbarCustomization) {
        Gson gson = SdkUtils.getGson();
        // Toolbar has no extension check, so the copy is always built as the base
        // ToolbarCustomization.
        return (ToolbarCustomization) gson.fromJson(
            gson.toJson(toolbarCustomization),
            new TypeToken<ToolbarCustomization>(){}.getType()
        );
    }

    /**
     * customization must be non-null, since its getters are called without a check.
     */
    public static UiCustomization copy(UiCustomization customization) {
        UiCustomization copy = new UiCustomization();

        LabelCustomization labelCustomization = customization.getLabelCustomization();
        if (labelCustomization != null) {
            copy.setLabelCustomization(copyLabelCustomization(labelCustomization));
        }

        TextBoxCustomization textBoxCustomization = customization.getTextBoxCustomization();
        if (textBoxCustomization != null) {
            copy.setTextBoxCustomization(copyTextBoxCustomization(textBoxCustomization));
        }

        // Walks every ButtonType; types with no customization in the source stay unset in the
        // copy.
        for (ButtonType type: ButtonType.values()) {
            ButtonCustomization buttonCustomization = customization.getButtonCustomization(type);
            if (buttonCustomization != null) {
                copy.setButtonCustomization(copyButtonCustomization(buttonCustomization), type);
            }
        }

        ToolbarCustomization toolbarCustomization = customization.getToolbarCustomization();
        if (toolbarCustomization != null) {
            copy.setToolbarCustomization(copyToolbarCustomization(toolbarCustomization));
        }

        // The theme value is set on the copy as is.
        if (customization.getTheme() != null) {
            copy.setTheme(customization.getTheme());
        }

        return copy;
    }
}
