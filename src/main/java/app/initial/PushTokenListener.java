/*
 * Logs the result of setting a push token: the constructor keeps the token, and onCompleted writes
 * one line holding it and the error message, if there is one.
 */
package app.initial;

import logging.AppLogger;

import com.zenvoto.core.api.result.CompletionListener;

public final class PushTokenListener implements CompletionListener {

    public final String token;

    public PushTokenListener(String token) {
        this.token = token;
    }

    @Override
    public final void onCompleted(Throwable throwable) {
        AppLogger.LogTree logTree = AppLogger.INSTANCE;
        logTree.tag("ZenvotoTag");
        logTree.log("New Push token is set " + token + ": Throwable is " + (throwable != null ? throwable.getMessage() : null) + "}");
    }
}
