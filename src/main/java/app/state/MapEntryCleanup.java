/*
 * Cleanup run on dispose: it saves the holder's registry map through the store, then removes key
 * from the holder's entries.
 */
package app.state;

import R.DisposableResult;

import java.util.List;
import java.util.Map;

public final class MapEntryCleanup implements DisposableResult {
    public final RememberedStateHolder.Saver store;
    public final RememberedStateHolder holder;
    public final Object key;

    public MapEntryCleanup(RememberedStateHolder.Saver store, RememberedStateHolder holder, Object key) {
        this.store = store;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final void dispose() {
        RememberedStateHolder holder = this.holder;
        Map<Object, Map<String, List<Object>>> map = holder.registry;
        // store.save receives the whole registry map, not only the entry for key, and runs before
        // that entry is removed.
        store.save(map);
        holder.entries.remove(key);
    }
}
