package customization;

import org.emvco.threeds.core.ui.ButtonCustomization;

/**
 * Stand-in for the 3DS SDK's extended button customization (renamed outside class, not served): a
 * ButtonCustomization the SDK keeps its own type for when it copies it; adds nothing the bundled SDK reads.
 */
public class ButtonCustomizationExtension extends ButtonCustomization {
}
