/*
 * Receives the result of the device-attribute load started by the init completion listener. On
 * failure it logs and passes the exception to the listener's InitCallback. On success it builds
 * the warning registry, marks the service INITIALIZED and passes the attributes on.
 */
package com.brirara.android;

import android.util.Log;

import java.util.List;

class UsdkThreeDS2ServiceImpl$InitCompletionListener$AttributesCallback implements AttributeLoader.LoadCallback {
    final UsdkThreeDS2ServiceImpl$InitCompletionListener listener;

    UsdkThreeDS2ServiceImpl$InitCompletionListener$AttributesCallback(UsdkThreeDS2ServiceImpl$InitCompletionListener parent) {
        listener = parent;
    }

    @Override
    public void onError(Exception e) {
        Log.e(UsdkThreeDS2ServiceImpl.getLogTag(), "3DS SDK initialization failed:", e);
        listener.callback.onError(e);
    }

    @Override
    public void onSuccess(List<Attribute> deviceAttributes) {
        // The registry is stored before the state becomes INITIALIZED, so getWarnings cannot see
        // INITIALIZED with a null store on this path.
        UsdkThreeDS2ServiceImpl.setWarningStore(listener.service, new WarningRegistry(listener.context, deviceAttributes));
        UsdkThreeDS2ServiceImpl.setInitializationState(listener.service, UsdkThreeDS2ServiceImpl.InitializationState.INITIALIZED);
        Log.d(UsdkThreeDS2ServiceImpl.getLogTag(), "3DS SDK initialized successfully");
        listener.callback.onSuccess(deviceAttributes);
    }
}
