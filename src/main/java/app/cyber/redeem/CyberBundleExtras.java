/*
 * Registers a back-invoked callback and reads CyberPayloadData from a Bundle under either of two
 * keys.
 */
package app.cyber.redeem;

import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import app.compat.DismissAction;

import java.io.Serializable;

public final class CyberBundleExtras {

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, DismissAction callback) {
        // Priority 1000000 is above the default of 0, so this callback runs before
        // default-priority ones.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Serializable getCyberPayloadFromKey(Bundle bundle) {
        return bundle.getSerializable("key-cyber-payload-data", CyberPayloadData.class);
    }

    /**
     * Same type as the reader above but a different key; each returns null when its key is
     * missing.
     */
    public static Serializable getCyberPayloadData(Bundle bundle) {
        return bundle.getSerializable("extra-cyber-payload-data", CyberPayloadData.class);
    }

}
