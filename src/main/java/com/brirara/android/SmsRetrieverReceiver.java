/*
 * Starts the Play Services SMS Retriever and, once it is running, registers itself for the
 * SMS_RETRIEVED broadcast. It then pulls a one-time code out of the message text and hands it to
 * the listener. startRetriever must be called first. Registration happens only in the success
 * callback, so a failed start leaves nothing registered. unregister ignores any exception,
 * including the one thrown when the receiver was never registered.
 */
package com.brirara.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SmsRetrieverReceiver extends BroadcastReceiver {
    private static final String SMS_RETRIEVER_SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";
    private SmsListener listener;

    public interface SmsListener {
        void onCodeReceived(String str);

        void onTimeout();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction()) && this.listener != null) {
            BaseBundle extras = intent.getExtras();
            // Status code 0 means success and 15 means timeout in Play Services status codes; any
            // other status returns without calling the listener.
            int i = ((Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS")).getStatusCode();
            if (i != 0) {
                if (i == 15) {
                    this.listener.onTimeout();
                }
                return;
            }
            // extractCode returns null when no pattern matches, so onCodeReceived can receive
            // null.
            this.listener.onCodeReceived(extractCode((String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")));
        }
    }

    public void startRetriever(final Context context) {
        SmsRetrieverClient client = SmsRetriever.getClient(context);
        Task<Void> startSmsRetriever = client.startSmsRetriever();
        startSmsRetriever.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                Log.d("3DSv2SDK", "Successfully started retriever");
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                // From API 33, a receiver registered at runtime must say whether it is exported.
                // It is exported here because the broadcast comes from another app, and the send
                // permission restricts senders to holders of that permission.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(SmsRetrieverReceiver.this, intentFilter, SMS_RETRIEVER_SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
                } else {
                    context.registerReceiver(SmsRetrieverReceiver.this, intentFilter, SMS_RETRIEVER_SEND_PERMISSION, null);
                }
            }
        });
        startSmsRetriever.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exc) {
                Log.e("3DSv2SDK", "Failed to start retriever", exc);
            }
        });
    }

    public SmsRetrieverReceiver(SmsListener smsListener) {
        this.listener = smsListener;
    }

    public void unregister(Context context) {
        try {
            context.unregisterReceiver(this);
        } catch (Exception ignored) {
        }
    }

    /**
     * Tries the patterns in order and returns capture group 1 of the first pattern that finds a
     * match. "Please enter 482913 now" gives "482913" from the first pattern. "Your code: 7731"
     * skips the first three patterns, then ": *(\w+)" yields "7731". The loop bound of 5 matches
     * the array length.
     */
    private String extractCode(String str) {
        String[] strArr = {"Please enter (\\w+)", "G-(\\w+)", "^(\\w+) is", ": *(\\w+)", "is *(\\w+)"};
        for (int i = 0; i < 5; i++) {
            Matcher matcher = Pattern.compile(strArr[i]).matcher(str);
            if (matcher.find()) {
                return matcher.group(1);
            }
        }
        return null;
    }
}
