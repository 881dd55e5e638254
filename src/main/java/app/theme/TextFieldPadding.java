/*
 * Material Shapes whose small, medium and large slots get corner sizes 4, 4 and 0.
 */
package app.theme;

import androidx.compose.material.Shapes;

import shape.CornerSizes;

public final class TextFieldPadding {

    public static final Shapes TextFieldPaddings = new Shapes(
            CornerSizes.of(4f),
            CornerSizes.of(4f),
            CornerSizes.of(0));
}
