/*
 * Immutable set of four ripple alphas, one per interaction state, compared, hashed and printed
 * over all four fields.
 */
package ui.ripple;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha rippleAlpha = (RippleAlpha) other;
        // All four fields must match by float ==, and the first mismatch ends the check.
        return this.draggedAlpha == rippleAlpha.draggedAlpha && this.focusedAlpha == rippleAlpha.focusedAlpha && this.hoveredAlpha == rippleAlpha.hoveredAlpha && this.pressedAlpha == rippleAlpha.pressedAlpha;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: it starts from draggedAlpha's hash times 31,
        // passes 31 to A1.i_2.a for focusedAlpha and then for hoveredAlpha, and adds
        // pressedAlpha's hash unmultiplied.
        return Float.hashCode(this.pressedAlpha) + A1.i_2.a(this.hoveredAlpha, A1.i_2.a(this.focusedAlpha, Float.hashCode(this.draggedAlpha) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Appends each field as name=value in declaration order, with ", " between them; the
        // builder, the last value and ')' go to A1.i_2.j.
        StringBuilder sb = new StringBuilder("RippleAlpha(draggedAlpha=");
        sb.append(this.draggedAlpha);
        sb.append(", focusedAlpha=");
        sb.append(this.focusedAlpha);
        sb.append(", hoveredAlpha=");
        sb.append(this.hoveredAlpha);
        sb.append(", pressedAlpha=");
        return A1.i_2.j(sb, this.pressedAlpha, ')');
    }
}
