/*
 * Fetches a list of attributes off the main thread and reports the outcome to a LoadCallback on
 * the main thread. loadAttributes starts a new thread that runs AttributeFetcher. It wraps the
 * resulting list or the thrown exception in a SuccessNotifier or an ErrorNotifier and posts it
 * through a Handler on the main Looper, so the callback gets exactly one of onSuccess or onError.
 */
package com.brirara.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

class AttributeLoader {
    private Context context;
    private List<String> attributeNames;

    public AttributeLoader(Context context, List<String> attributeNames) {
        this.context = context;
        this.attributeNames = attributeNames;
    }

    /**
     * Each call starts its own thread, and nothing cancels it, so the callback still runs after
     * the caller has moved on.
     */
    public void loadAttributes(final LoadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Runnable runnable;
                try {
                    List<Attribute> attributes = new AttributeFetcher(context, attributeNames).fetchAttributes(context);
                    runnable = new SuccessNotifier(attributes, callback);
                } catch (Exception exception) {
                    runnable = new ErrorNotifier(exception, callback);
                }

                createHandler(Looper.getMainLooper()).post(runnable);
            }
        }).start();
    }

    /**
     * Kept as its own public method so a subclass can post the notifier through a different
     * Handler.
     */
    public Handler createHandler(Looper looper) {
        return new Handler(looper);
    }

    public interface LoadCallback {
        void onSuccess(List<Attribute> attributes);

        void onError(Exception exception);
    }

    public static class SuccessNotifier implements Runnable {
        private final List<Attribute> attributes;
        private final LoadCallback callback;

        public SuccessNotifier(List<Attribute> attributes, LoadCallback callback) {
            this.attributes = attributes;
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.onSuccess(attributes);
        }
    }

    public static class ErrorNotifier implements Runnable {
        private final Exception exception;
        private final LoadCallback callback;

        public ErrorNotifier(Exception exception, LoadCallback callback) {
            this.exception = exception;
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.onError(exception);
        }
    }
}
