package customization;

import org.emvco.threeds.core.ui.LabelCustomization;

/**
 * Stand-in for the 3DS SDK's extended label customization (renamed outside class, not served): a
 * LabelCustomization the SDK keeps its own type for when it copies it; adds nothing the bundled SDK reads.
 */
public class LabelCustomizationExtension extends LabelCustomization {
}
