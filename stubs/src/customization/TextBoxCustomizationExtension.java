package customization;

import org.emvco.threeds.core.ui.TextBoxCustomization;

/**
 * Stand-in for the 3DS SDK's extended text box customization (renamed outside class, not served): a
 * TextBoxCustomization the SDK keeps its own type for when it copies it; adds nothing the bundled SDK reads.
 */
public class TextBoxCustomizationExtension extends TextBoxCustomization {
}
