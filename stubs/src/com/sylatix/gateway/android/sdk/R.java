// Stand-in for the resource class of the payment gateway SDK that the app names com.sylatix.gateway
// (outside code): its one layout is the app's dialog_progress.
package com.sylatix.gateway.android.sdk;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int dialog_progress = com.belrelin.codigo.R.layout.dialog_progress;

        private layout() {
        }
    }
}
