/*
 * Disposal hook that runs onSelected only if the value in stateHolder.c is 1 at the moment of
 * disposal. That value is cast to Number, so any other type throws ClassCastException.
 */
package app.ui.widgets;

import androidx.compose.material.I2_2;

import kotlin.jvm.functions.Function0;
import app.runtime.EffectResult;

public final class SelectionStateAction implements EffectResult {

    public final I2_2 stateHolder;
    public final Function0 onSelected;

    public SelectionStateAction(I2_2 stateHolder, Function0 onSelected) {
        this.stateHolder = stateHolder;
        this.onSelected = onSelected;
    }

    @Override
    public void dispose() {
        if (((Number) stateHolder.c.getValue()).intValue() == 1) {
            onSelected.invoke();
        }
    }
}
