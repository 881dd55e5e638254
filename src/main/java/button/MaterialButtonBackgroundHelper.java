/*
 * Builds and updates the layered background of a MaterialButton. updateBackground assembles a
 * RippleDrawable whose content is an InsetDrawable around a two-layer LayerDrawable: a shape
 * tinted with color 0 at index 0 and the backgroundTint shape at index 1. A third shape drawable
 * serves as the ripple's mask, and the ripple is handed to the button through
 * setInternalBackground. The other methods reach into those layers through
 * getMaterialShapeDrawable and getMaskedStrokeDrawable, so they act only after updateBackground
 * has run and skip null before that.
 */
package button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import java.util.WeakHashMap;

public final class MaterialButtonBackgroundHelper {
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public boolean pressed = false;
    public int rippleElevation;
    public boolean supportBackgroundTint = true;
    public PorterDuff.Mode tintMode;

    public final MaterialButton button;
    /**
     * Shared by all three shape drawables built in updateBackground; setShapeAppearance keeps the
     * already built drawables in step with it.
     */
    public ShapeAppearanceModel shapeAppearance;

    public int strokeWidth;
    public int cornerRadius;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public ColorStateList backgroundTint;
    public boolean checkable = false;
    /**
     * The ripple's mask layer (third RippleDrawable argument), replaced on each updateBackground.
     */
    public MaterialShapeDrawable materialShapeDrawable;
    public boolean checked = false;
    /**
     * Null until updateBackground runs; every getter below reads layers through it.
     */
    public RippleDrawable rippleDrawable;
    /**
     * When true, updateInsets changes only padding and keeps the current background.
     */
    public boolean backgroundOverwritten;

    public MaterialButtonBackgroundHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    public final void updateInsets(int topOffset, int bottomOffset) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.a;
        int paddingStart = ViewCompat.e_2.f(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.e_2.e(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        // The old values must be captured before the fields are overwritten, because the padding
        // step needs the difference.
        int previousTopOffset = this.insetRight;
        int previousBottomOffset = this.insetBottom;
        this.insetBottom = bottomOffset;
        this.insetRight = topOffset;
        // While the background is overwritten by a custom one, it is not rebuilt here, and only
        // the padding changes.
        if (!this.backgroundOverwritten) {
            updateBackground();
        }
        // Padding moves by the change in inset, not the whole inset. With paddingTop 20, a
        // previous insetRight of 4 and topOffset 6, the new top padding is 20 + 6 - 4 = 22. Bottom
        // follows the same rule with insetBottom, and start and end are passed back unchanged.
        ViewCompat.e_2.k(this.button, paddingStart, paddingTop + topOffset - previousTopOffset, paddingEnd, paddingBottom + bottomOffset - previousBottomOffset);
    }

    /**
     * Rebuilds all three shape drawables and a new RippleDrawable from the current fields on each
     * call, discarding the previous ones. Changes to backgroundTint, tintMode, insets or
     * shapeAppearance fields reach the screen only through this or the layer-editing methods
     * below.
     */
    public final void updateBackground() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        materialShapeDrawable.initializeElevationOverlay(this.button.getContext());
        DrawableCompat.b_2.h(materialShapeDrawable, this.backgroundTint);
        // tintMode is applied only when set; null leaves the drawable's default mode.
        if (this.tintMode != null) {
            DrawableCompat.b_2.i(materialShapeDrawable, this.tintMode);
        }
        float f = this.strokeWidth;
        ColorStateList n2 = this.strokeColor;
        materialShapeDrawable.v(f);
        materialShapeDrawable.u(n2);
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearance);
        materialShapeDrawable2.setTint(0);
        float f2 = this.strokeWidth;
        // When checkable is false the color is 0; otherwise it comes from MaterialColors.getColor
        // for the button with the given attribute id.
        int n3 = this.checkable ? MaterialColors.getColor((View)this.button, 2130968884) : 0;
        materialShapeDrawable2.v(f2);
        materialShapeDrawable2.u(ColorStateList.valueOf((int)n3));
        DrawableCompat.b_2.g(this.materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance), -1);
        // InsetDrawable takes left, top, right, bottom, so insetRight fills the top slot here,
        // matching updateInsets, which stores the top offset in insetRight. The layer order set
        // here (index 0 the color-0 shape, index 1 the tinted shape) is what
        // getMaterialShapeDrawable indexes into.
        this.button.setInternalBackground(this.rippleDrawable = new RippleDrawable(RippleUtils.c(this.rippleColor), (Drawable)new InsetDrawable((Drawable)new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable}), this.insetLeft, this.insetRight, this.insetTop, this.insetBottom), (Drawable)this.materialShapeDrawable));
        // Reads the tinted shape back out of the new ripple so elevation and the button's current
        // drawable state are applied to the drawable actually installed.
        materialShapeDrawable = this.getMaterialShapeDrawable(false);
        if (materialShapeDrawable != null) {
            materialShapeDrawable.n(this.rippleElevation);
            materialShapeDrawable.setState(this.button.getDrawableState());
        }
    }

    /**
     * Returns null before any background is built. Otherwise it walks ripple layer 0, then
     * InsetDrawable, then LayerDrawable; false selects index 1 and true selects index 0. The casts
     * assume the layout built by updateBackground.
     */
    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean defaultState) {
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 0) {
            // Inside the inset layer, index 0 is the surface stroke drawable and index 1 the main background.
            return (MaterialShapeDrawable)((LayerDrawable)((InsetDrawable)this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!defaultState ? 1 : 0);
        }
        return null;
    }

    /**
     * Stores the model first so the next rebuild uses it, then pushes it into whichever drawables
     * already exist. Before updateBackground all three getters return null and only the field
     * changes.
     */
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (this.getMaterialShapeDrawable(false) != null) {
            this.getMaterialShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.getMaterialShapeDrawable(true) != null) {
            this.getMaterialShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.getMaskedStrokeDrawable() != null) {
            this.getMaskedStrokeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Reapplies the current strokeWidth and strokeColor to the tinted layer, and the
     * checkable-dependent color to layer 0, without rebuilding. Layer 0 is touched only when the
     * tinted layer exists.
     */
    public final void updateStrokeColor() {
        int n2 = 0;
        MaterialShapeDrawable materialShapeDrawable = this.getMaterialShapeDrawable(false);
        MaterialShapeDrawable materialShapeDrawable2 = this.getMaterialShapeDrawable(true);
        if (materialShapeDrawable != null) {
            float f = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            materialShapeDrawable.v(f);
            materialShapeDrawable.u(colorStateList);
            if (materialShapeDrawable2 != null) {
                float f2 = this.strokeWidth;
                int n3 = this.checkable ? MaterialColors.getColor((View)this.button, 2130968884) : n2;
                materialShapeDrawable2.v(f2);
                materialShapeDrawable2.u(ColorStateList.valueOf((int)n3));
            }
        }
    }

    /**
     * A RippleDrawable built with a mask has two layers, content and mask, so index 1 is the mask
     * drawable from updateBackground. A third layer, if present, is returned instead, and fewer
     * than two layers gives null.
     */
    public final Shapeable getMaskedStrokeDrawable() {
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                return (Shapeable)this.rippleDrawable.getDrawable(2);
            }
            return (Shapeable)this.rippleDrawable.getDrawable(1);
        }
        return null;
    }
}
