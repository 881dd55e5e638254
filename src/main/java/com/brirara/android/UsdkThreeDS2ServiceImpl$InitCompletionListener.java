/*
 * Runs when CompletionNotifier reports completion and carries what startInitialization captured.
 * Its onComplete loads the directory servers, stores the app id from AppIdStore, then starts the
 * device-attribute load. The attributes callback reports that load's result through the stored
 * InitCallback.
 */
package com.brirara.android;

import android.content.Context;

import java.util.List;

import org.emvco.threeds.core.ConfigParameters;

class UsdkThreeDS2ServiceImpl$InitCompletionListener implements CompletionNotifier.CompletionListener2 {
    final UsdkThreeDS2ServiceImpl service;
    final ConfigParameters parameters;
    final Context context;
    final List deviceInfoExcludeList;
    final UsdkThreeDS2ServiceImpl.InitCallback callback;

    UsdkThreeDS2ServiceImpl$InitCompletionListener(UsdkThreeDS2ServiceImpl parent, ConfigParameters parameters, Context context, List deviceInfoExcludeList, UsdkThreeDS2ServiceImpl.InitCallback callback) {
        this.service = parent;
        this.parameters = parameters;
        this.context = context;
        this.deviceInfoExcludeList = deviceInfoExcludeList;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        // Runs first, so directoryServers is filled before the state can reach INITIALIZED; an
        // exception here stops the app id and attribute steps.
        service.loadDirectoryServers(parameters);
        UsdkThreeDS2ServiceImpl.setSdkAppId(service, (new AppIdStore(context)).getOrCreateAppId());
        UsdkThreeDS2ServiceImpl.createInitializerFor(service, context, deviceInfoExcludeList).loadAttributes(new UsdkThreeDS2ServiceImpl$InitCompletionListener$AttributesCallback(this));
    }
}
