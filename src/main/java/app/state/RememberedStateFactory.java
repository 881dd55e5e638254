/*
 * Creates or restores a RememberedStateHolder inside a composition and attaches the StateHolder
 * read from the StateHolderLocal composition local.
 */
package app.state;

import R.Composer;
import R.ComposableLambda;
import R.ComposerKt;
import ui.defaults.RememberSaveableKt;

public final class RememberedStateFactory {

    public static final RememberedStateHolder remember(Composer composer) {
        composer.e(15454635);
        ComposableLambda lambda = ComposerKt.lambda;
        Object[] inputs = new Object[0];
        RememberedStateHolder stateHolder = (RememberedStateHolder) RememberSaveableKt.rememberSaveable(inputs,
                RememberedStateHolder.SAVER, RememberedStateDefaults.INIT, composer, 4);
        // stateHolder is assigned on every call, so a restored holder also points at the current
        // local value, not one saved earlier.
        stateHolder.stateHolder = (StateHolder) composer.y(StateHolderLocal.LOCAL);
        composer.H();
        return stateHolder;
    }
}
