/*
 * Compose disposable effect result that unregisters the wrapped StateHolder registration when
 * dispose is called.
 */
package app.state;

import androidx.compose.runtime.DisposableEffectResult;

public final class ActionDisposable implements DisposableEffectResult {
    public final StateHolder.Registration action;

    public ActionDisposable(StateHolder.Registration action) {
        this.action = action;
    }

    @Override
    public final void dispose() {
        action.unregister();
    }
}
