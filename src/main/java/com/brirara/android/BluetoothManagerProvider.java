/*
 * Looks up the platform BluetoothManager from the given context's system services, so no instance
 * of this class is needed.
 */
package com.brirara.android;

import android.bluetooth.BluetoothManager;
import android.content.Context;

final class BluetoothManagerProvider {

    public static BluetoothManager getBluetoothManager(Context context) {
        BluetoothManager result = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return result;
    }

    public BluetoothManagerProvider() {
    }
}
