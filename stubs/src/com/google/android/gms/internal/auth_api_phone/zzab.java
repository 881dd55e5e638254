// Stand-in for play-services-auth-api-phone's internal SmsRetrieverClient implementation (obfuscated,
// absent from the served jar): hands on to the served SmsRetriever client.
package com.google.android.gms.internal.auth_api_phone;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;

public class zzab {
    private final Context context;

    public zzab(Context context) {
        this.context = context;
    }

    public Task<Void> startSmsRetriever() {
        return SmsRetriever.getClient(context).startSmsRetriever();
    }
}
